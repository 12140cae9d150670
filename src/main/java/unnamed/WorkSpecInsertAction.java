/*
 * Callback run with a DbConnection that null-checks it, calls b on the held d with the stored
 * SqlDatabase and that connection, and returns Unit.
 */
package unnamed;

import androidx.work.impl.model.d;

import kotlin.jvm.functions.Function1;

public final class WorkSpecInsertAction implements Function1 {
    public final d workSpecDao;
    public final SqlDatabase workSpec;

    public WorkSpecInsertAction(d dVar, SqlDatabase sqlDatabase) {
        this.workSpecDao = dVar;
        this.workSpec = sqlDatabase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DbConnection n = (DbConnection) obj;
        n.getClass();
        this.workSpecDao.b(this.workSpec, n);
        return Unit.INSTANCE;
    }
}
