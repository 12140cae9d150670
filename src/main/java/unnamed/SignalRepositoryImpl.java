package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every query goes through DBUtil.performSuspending with the same scope and the same two boolean
 * flags.
 */
public final class SignalRepositoryImpl implements SignalDao {
    public final RoomDatabase scope;
    public final ImagePathsConverter mutex = new ImagePathsConverter();

    public SignalRepositoryImpl(RoomDatabase connectionManagerHolder) {
        this.scope = connectionManagerHolder;
    }

    @Override // unnamed.SignalDao
    public final Object getRandomSignalWithGroup(Continuation<? super SignalWithGroup> continuation) {
        RandomSignalQuery query = new RandomSignalQuery(this);
        // The flags are identical in every method here. Change them together to keep the queries
        // consistent.
        return DBUtil.performSuspending(this.scope, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsByGroupWithDetailsByCategory(int i, int i2, Continuation<? super List<SignalWithGroup>> continuation) {
        // i and i2 are passed in this order. Swapping them changes which rows are selected.
        SignalsByGroupQuery query = new SignalsByGroupQuery(i, i2, this);
        return DBUtil.performSuspending(this.scope, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object getSignalsWithGroupByCategory(int i, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalsByCategoryQuery query = new SignalsByCategoryQuery(i, this);
        return DBUtil.performSuspending(this.scope, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByCategory(String str, int i, Continuation<? super List<SignalWithGroup>> continuation) {
        SignalSearchQuery query = new SignalSearchQuery(str, i, this);
        return DBUtil.performSuspending(this.scope, true, false, query, continuation);
    }

    @Override // unnamed.SignalDao
    public final Object searchSignalsWithGroupByGroupAndCategory(String str, int i, int i2, Continuation<? super List<SignalWithGroup>> continuation) {
        // The search string and both ints are forwarded unchanged. This class does no trimming or
        // null check.
        SignalGroupSearchQuery query = new SignalGroupSearchQuery(str, i, i2, this);
        return DBUtil.performSuspending(this.scope, true, false, query, continuation);
    }
}
