/*
 * Finds the signs of one group in one category whose title or description matches a LIKE pattern;
 * the base class runs the SQL and reads the rows.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The signs of one group of one category whose title or description matches the LIKE pattern.
 */
public final class SignalGroupSearchQuery extends SignalWithGroupQuery {
    public final String query;
    public final int groupId;
    public final int categoryId;

    public SignalGroupSearchQuery(String query, int groupId, int categoryId, SignalRepositoryImpl dao) {
        super(dao);
        this.query = query;
        this.groupId = groupId;
        this.categoryId = categoryId;
    }

    @Override
    public String where() {
        return "WHERE s.group_id = ? AND g.category_id = ? AND (s.title LIKE ? OR s.description LIKE ?) ORDER BY s.id";
    }

    @Override
    public void bind(SQLiteStatement statement) {
        // Parameters are 1-based and follow the order of the placeholders in where(); the one
        // pattern fills both LIKE slots.
        statement.bindLong(1, this.groupId);
        statement.bindLong(2, this.categoryId);
        statement.bindText(3, this.query);
        statement.bindText(4, this.query);
    }
}
