/*
 * Room-backed access to signals and their groups. Each method packs its arguments, together with
 * this repository, into a query object and returns the result of DBUtil.performSuspending, which
 * suspends the caller's coroutine until the query is done. The methods differ only in filter: one
 * random signal, all signals in a category, signals by group and category, and pattern searches
 * within a category or within a group and category.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every query goes through DBUtil.performSuspending with the same database and the same two
 * boolean flags.
 */
public final class SignalRepositoryImpl implements SignalDao {
    public final RoomDatabase database;
    /**
     * A single converter per repository, which the query objects can reach because each one
     * receives this.
     */
    public final ImagePathsConverter imagePathsConverter = new ImagePathsConverter();

    public SignalRepositoryImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override // unnamed.SignalDao
    public final Object getRandomSignalWithGroup(Continuation<? super SignalWithGroup> continuation) {
        RandomSignalQuery query = new RandomSignalQuery(this);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsByGroupWithDetailsByCategory(int groupId, int categoryId, Continuation<? super List<SignalWithGroup>> continuation) {
        // groupId and categoryId are passed in this order. Swapping them changes which rows are
        // selected.
        SignalsByGroupQuery query = new SignalsByGroupQuery(groupId, categoryId, this);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsWithGroupByCategory(int categoryId, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalsByCategoryQuery query = new SignalsByCategoryQuery(categoryId, this);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByCategory(String pattern, int categoryId, Continuation<? super List<SignalWithGroup>> continuation) {
        // The search pattern reaches the query object unchanged, with no trimming or wildcard
        // handling here.
        SignalSearchQuery query = new SignalSearchQuery(pattern, categoryId, this);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByGroupAndCategory(String pattern, int groupId, int categoryId, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalGroupSearchQuery query = new SignalGroupSearchQuery(pattern, groupId, categoryId, this);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }
}
