/*
 * Accesses SystemIdInfo rows by running each read or write through RoomHelper.execute on the held
 * database. Reads pass the flags true, false, and writes pass false, true. Each operation is
 * wrapped in its own query or runnable object that carries the arguments. A null id string or
 * entity throws through getClass before any database call.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;

import java.util.List;

public final class SystemIdInfoDao implements SystemIdInfoStore {
    public final ConnectionManagerHolder database;
    public final SystemIdInfoInsertAdapter insertAdapter;

    public SystemIdInfoDao(ConnectionManagerHolder connectionManagerHolder) {
        this.database = connectionManagerHolder;
        this.insertAdapter = new SystemIdInfoInsertAdapter();
    }

    @Override
    public final SystemIdInfo getSystemIdInfo(String str, int i) {
        str.getClass();
        SafeyyCheckExtension safeyyCheckExtension = new SafeyyCheckExtension(str, i);
        return (SystemIdInfo) RoomHelper.execute(this.database, true, false, safeyyCheckExtension);
    }

    @Override
    public final List<String> getWorkSpecIds() {
        WorkSpecIdsQuery workSpecIdsQuery = new WorkSpecIdsQuery(2);
        return (List) RoomHelper.execute(this.database, true, false, workSpecIdsQuery);
    }

    @Override
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        systemIdInfo.getClass();
        FindFileRunnable findFileRunnable = new FindFileRunnable(this, 0, systemIdInfo);
        RoomHelper.execute(this.database, false, true, findFileRunnable);
    }

    @Override
    public final void removeSystemIdInfo(String str, int i) {
        str.getClass();
        ClearAllRunnable clearAllRunnable = new ClearAllRunnable(str, i);
        RoomHelper.execute(this.database, false, true, clearAllRunnable);
    }

    @Override
    public final void removeSystemIdInfo(String str) {
        str.getClass();
        RemoveRunnable removeRunnable = new RemoveRunnable(1, str);
        RoomHelper.execute(this.database, false, true, removeRunnable);
    }
}
