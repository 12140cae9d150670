/*
 * Loads every signal category row from the local Room database, ordered by id, as a list of
 * entities. getSignalsCategory hands a block to Room's suspending helper. The helper runs the
 * block on a connection and resumes the caller's continuation with the list. The block prepares
 * the query, lets readCategories walk the rows, and closes the statement however the read ends.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

import dramelio.superchofe.data.local.entity.SignalCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the `signal_category` table.
 */
public final class SignalCategoryDaoImpl implements SignalCategoryDao {
    public final RoomDatabase __db;

    public SignalCategoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getSignalsCategory(final Continuation<? super List<SignalCategoryEntity>> $completion) {
        // The flags ask Room for a read-only connection outside a transaction, which is enough for
        // a single SELECT.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
            // ORDER BY id keeps the list in the same order on every call.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM signal_category ORDER BY id");
            try {
                return readCategories(_stmt);
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    // Reads every row of a prepared signal_category query.
    private static List<SignalCategoryEntity> readCategories(final SQLiteStatement _stmt) {
        // Each index is looked up once, by column name, before the loop. Each lookup throws if the
        // table lacks that column.
        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_path");
        final int hasFiltersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_filters");
        final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final List<SignalCategoryEntity> _result = new ArrayList<>();
        // step returns false once the rows run out, so an empty table yields an empty list.
        while (_stmt.step()) {
            // The id is read as a long and narrowed to int. has_filters becomes true for any
            // nonzero value, for example 1 gives true and 0 gives false.
            _result.add(new SignalCategoryEntity((int) _stmt.getLong(idIndex), _stmt.getText(nameIndex), _stmt.getText(descriptionIndex),
                    _stmt.getText(imagePathIndex), _stmt.getLong(hasFiltersIndex) != 0, _stmt.getLong(updatedAtIndex)));
        }
        return _result;
    }
}
