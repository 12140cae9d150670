/*
 * Finds the signs of one category whose title or description matches a LIKE pattern; the base
 * class runs the SQL and reads the rows.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The signs of one category whose title or description matches the LIKE pattern.
 */
public final class SignalSearchQuery extends SignalWithGroupQuery {
    public final String query;
    public final int categoryId;

    public SignalSearchQuery(String query, int categoryId, SignalRepositoryImpl dao) {
        super(dao);
        this.query = query;
        this.categoryId = categoryId;
    }

    @Override
    public String where() {
        // The pattern is bound unchanged: "%stop%" matches any title containing stop, while plain
        // "stop" matches only a title that is exactly stop.
        return "WHERE g.category_id = ? AND (s.title LIKE ? OR s.description LIKE ?) ORDER BY s.id";
    }

    @Override
    public void bind(SQLiteStatement statement) {
        statement.bindLong(1, this.categoryId);
        statement.bindText(2, this.query);
        statement.bindText(3, this.query);
    }
}
