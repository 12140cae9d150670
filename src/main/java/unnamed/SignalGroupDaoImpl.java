/*
 * Loads the signal groups of one category from the local Room database, ordered by id.
 * getSignalGroups hands Room's suspending helper a block that runs on a read-only connection. The
 * block binds the category id and reads each row into a SignalGroupEntity. It closes the statement
 * however the read ends, and the list resumes the caller.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

import dramelio.superchofe.data.local.entity.SignalGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the `signal_group` table.
 */
public final class SignalGroupDaoImpl implements SignalGroupDao {
    public final RoomDatabase __db;

    public SignalGroupDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getSignalGroups(final int categoryId, final Continuation<? super List<SignalGroupEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
            // ORDER BY id keeps the groups in a stable order for a given category.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM signal_group WHERE category_id = ? ORDER BY id");
            try {
                // SQLite numbers its parameters from 1, so the single placeholder is index 1. A
                // category with no groups gives an empty list.
                _stmt.bindLong(1, categoryId);
                // Column indexes are found once, by name, before any row is read. Each lookup
                // throws if the column is absent.
                final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
                final int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                final List<SignalGroupEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // id and category_id are read as longs and narrowed to int.
                    _result.add(new SignalGroupEntity((int) _stmt.getLong(idIndex), (int) _stmt.getLong(categoryIdIndex), _stmt.getText(codeIndex),
                            _stmt.getText(nameIndex), _stmt.getText(descriptionIndex), _stmt.getLong(updatedAtIndex)));
                }
                return _result;
            } finally {
                // Runs whether the read returns or throws, so the statement is always released.
                _stmt.close();
            }
        }, $completion);
    }
}
