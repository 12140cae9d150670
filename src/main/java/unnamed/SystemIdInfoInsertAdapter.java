/*
 * Binds a SystemIdInfo's work spec id, generation and system id into an insert that replaces any
 * row it conflicts with.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;

public final class SystemIdInfoInsertAdapter extends RowWriter {
    @Override // unnamed.RowWriter
    public final void bind(SqlStatement sqlStatement, Object entity) {
        SystemIdInfo systemIdInfo = (SystemIdInfo) entity;
        // A null statement or entity throws here, before anything is bound.
        sqlStatement.getClass();
        systemIdInfo.getClass();
        // Positions 1 to 3 follow the column list in createQuery.
        sqlStatement.bindString(1, systemIdInfo.workSpecId);
        sqlStatement.bindLong(2, systemIdInfo.getGeneration());
        sqlStatement.bindLong(3, systemIdInfo.systemId);
    }

    @Override // unnamed.RowWriter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }
}
