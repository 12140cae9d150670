/*
 * Selects the signs of one group, ordered by sign id, through the base class.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The signs of one group of one category.
 */
public final class SignalsByGroupQuery extends SignalWithGroupQuery {
    public final int groupId;
    public final int categoryId;

    public SignalsByGroupQuery(int groupId, int categoryId, SignalRepositoryImpl dao) {
        super(dao);
        this.groupId = groupId;
        this.categoryId = categoryId;
    }

    @Override
    public String where() {
        // The category condition must also hold, so a group id from another category yields an
        // empty list.
        return "WHERE s.group_id = ? AND g.category_id = ? ORDER BY s.id";
    }

    @Override
    public void bind(SQLiteStatement statement) {
        statement.bindLong(1, this.groupId);
        statement.bindLong(2, this.categoryId);
    }
}
