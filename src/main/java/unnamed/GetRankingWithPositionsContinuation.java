/*
 * Continuation state for the suspending getRankingWithPositions call. It stores the resumed result
 * and label, and on resume it calls fetchRanking on the data source with two nulls and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dramelio.superchofe.data.remote.RankingDataSource", f = "RankingDataSource.kt", l = {69}, m = "getRankingWithPositions", v = 2)
public final class GetRankingWithPositionsContinuation extends ContinuationImpl {
    public final RankingRepository dataSource;
    public int labelState;
    public Object result;
    public String type;

    public GetRankingWithPositionsContinuation(RankingRepository dataSource, Continuation<Object> completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, which marks
        // this call as a resume rather than a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return dataSource.fetchRanking(null, null, this);
    }
}
