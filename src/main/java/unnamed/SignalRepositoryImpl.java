package unnamed;

import java.util.List;

/**
 * Every query goes through RoomHelper.performQuery with the same scope and the same two boolean
 * flags.
 */
public final class SignalRepositoryImpl implements SignalDao {
    public final ConnectionManagerHolder scope;
    public final QueryLock mutex = new QueryLock();

    public SignalRepositoryImpl(ConnectionManagerHolder connectionManagerHolder) {
        this.scope = connectionManagerHolder;
    }

    @Override // unnamed.SignalDao
    public final Object getRandomSignalWithGroup(Continuation<? super SignalWithGroup> continuation) {
        RandomSignalQuery query = new RandomSignalQuery(this);
        // The flags are identical in every method here. Change them together to keep the queries
        // consistent.
        return RoomHelper.performQuery(continuation, this.scope, query, true, false);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsByGroupWithDetailsByCategory(int i, int i2, Continuation<? super List<SignalWithGroup>> continuation) {
        // i and i2 are passed in this order. Swapping them changes which rows are selected.
        SignalsByGroupQuery query = new SignalsByGroupQuery(i, i2, this);
        return RoomHelper.performQuery(continuation, this.scope, query, true, false);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsWithGroupByCategory(int i, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalsByCategoryQuery query = new SignalsByCategoryQuery(i, this);
        return RoomHelper.performQuery(continuation, this.scope, query, true, false);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByCategory(String str, int i, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalSearchQuery query = new SignalSearchQuery(str, i, this);
        return RoomHelper.performQuery(continuation, this.scope, query, true, false);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByGroupAndCategory(String str, int i, int i2, Continuation<? super List<SignalWithGroup>> continuation) {
        // The search string and both ints are forwarded unchanged. This class does no trimming or
        // null check.
        SignalGroupSearchQuery query = new SignalGroupSearchQuery(str, i, i2, this);
        return RoomHelper.performQuery(continuation, this.scope, query, true, false);
    }
}
