/*
 * Reads glossary rows through Room's connection API. Each method hands a block to
 * DBUtil.performSuspending, which runs it read-only outside a transaction and resumes the caller
 * with the list. searchTerms prepares its own LIKE query and builds each GlossaryEntity by hand.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

import dramelio.superchofe.data.local.entity.GlossaryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the `glossary` table. Reads pass (true, false) to DBUtil.performSuspending.
 */
public final class GlossaryDaoImpl implements GlossaryDao {
    public final RoomDatabase __db;

    public GlossaryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getAllTerms(final Continuation<? super List<GlossaryEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, false, new EntityQueryMapper(2), $completion);
    }

    @Override
    public Object searchTerms(final String query, final Continuation<? super List<GlossaryEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
            // The one pattern is bound to both placeholders, so a row matches on either column;
            // ORDER BY id, number keeps the order stable. GlossaryRepository wraps the text first,
            // so "stop" arrives as "%stop%".
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM glossary WHERE name LIKE ? OR description LIKE ? ORDER BY id, number");
            try {
                _stmt.bindText(1, query);
                _stmt.bindText(2, query);
                // Indexes are looked up by name because SELECT * fixes no column order; a missing
                // column throws before any row is read.
                final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                final List<GlossaryEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // id and number are narrowed from long to int, while updated_at stays a long.
                    // No match gives an empty list.
                    _result.add(new GlossaryEntity((int) _stmt.getLong(idIndex), (int) _stmt.getLong(numberIndex),
                            _stmt.getText(nameIndex), _stmt.getText(descriptionIndex), _stmt.getLong(updatedAtIndex)));
                }
                return _result;
            } finally {
                // Closes the statement even when a lookup or read throws.
                _stmt.close();
            }
        }, $completion);
    }
}
