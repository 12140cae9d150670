package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * One sign picked at random with its group; an empty table throws, as the result is non-null.
 */
public final class RandomSignalQuery extends SignalWithGroupQuery {
    public RandomSignalQuery(SignalRepositoryImpl dao) {
        super(dao);
    }

    @Override
    public String where() {
        return "ORDER BY RANDOM() LIMIT 1";
    }

    @Override
    public void bind(SQLiteStatement statement) {
    }

    @Override
    public Object invoke(Object input) {
        java.util.List<?> result = (java.util.List<?>) super.invoke(input);
        if (result.isEmpty()) {
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <unnamed.SignalWithGroup>.");
        }
        return result.get(0);
    }
}
