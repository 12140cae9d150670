/*
 * Runs one join query over signals and signal_group on a given connection and turns each row into
 * a SignalWithGroup. Subclasses supply only the WHERE and ORDER BY text and the binding of its
 * placeholders; invoke prepares SELECT plus that text, binds, steps through the rows and closes
 * the statement. The dao field gives access to the converter for the stored image paths.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of the signal queries: each joins `signals` with its `signal_group` row, adds its own
 * WHERE clause and binds its own arguments, and reads the rows into SignalWithGroup values.
 */
public abstract class SignalWithGroupQuery implements Function1 {
    /**
     * Group columns carry a g_ prefix because both tables have description and updated_at, which a
     * lookup by name could not tell apart; the trailing space lets where() be appended directly.
     */
    public static final String SELECT = "SELECT s.id, s.group_id, s.title, s.description, s.image_paths, s.updated_at, "
            + "g.category_id AS g_category_id, g.code AS g_code, g.name AS g_name, g.description AS g_description, "
            + "g.updated_at AS g_updated_at FROM signals s INNER JOIN signal_group g ON s.group_id = g.id ";

    public final SignalRepositoryImpl dao;

    public SignalWithGroupQuery(SignalRepositoryImpl dao) {
        this.dao = dao;
    }

    public abstract String where();

    public abstract void bind(SQLiteStatement statement);

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        SQLiteStatement statement = database.prepare(SELECT + where());
        try {
            bind(statement);
            // Column indexes are resolved once before the loop; a missing name throws before any
            // row is read.
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int groupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
            int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int description = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int imagePaths = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_paths");
            int updatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "g_category_id");
            int code = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "g_code");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "g_name");
            int groupDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "g_description");
            int groupUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "g_updated_at");
            List<SignalWithGroup> result = new ArrayList<>();
            while (statement.step()) {
                // The signal's group_id also serves as the group's id, which the join condition
                // makes equal to g.id; ids are read as long and narrowed to int.
                Signal signal = new Signal((int) statement.getLong(id), (int) statement.getLong(groupId), statement.getText(title),
                        statement.getText(description), dao.imagePathsConverter.fromString(statement.getText(imagePaths)), statement.getLong(updatedAt));
                SignalGroup group = new SignalGroup((int) statement.getLong(groupId), (int) statement.getLong(categoryId), statement.getText(code),
                        statement.getText(name), statement.getText(groupDescription), statement.getLong(groupUpdatedAt));
                result.add(new SignalWithGroup(signal, group));
            }
            // No matching row gives an empty list, never null.
            return result;
        } finally {
            statement.close();
        }
    }
}
