/*
 * Selects every sign whose group belongs to one category, ordered by sign id; the base class runs
 * the SQL and builds the results.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The signs of every group of one category.
 */
public final class SignalsByCategoryQuery extends SignalWithGroupQuery {
    public final int categoryId;

    public SignalsByCategoryQuery(int categoryId, SignalRepositoryImpl dao) {
        super(dao);
        this.categoryId = categoryId;
    }

    @Override
    public String where() {
        return "WHERE g.category_id = ? ORDER BY s.id";
    }

    @Override
    public void bind(SQLiteStatement statement) {
        statement.bindLong(1, this.categoryId);
    }
}
