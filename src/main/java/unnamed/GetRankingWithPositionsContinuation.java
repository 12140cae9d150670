package unnamed;

@se0(c = "dramelio.superchofe.data.remote.RankingDataSource", f = "RankingDataSource.kt", l = {69}, m = "getRankingWithPositions", v = 2)
public final class GetRankingWithPositionsContinuation extends t70 {
    public final RankingDataSource dataSource;
    public int labelState;
    public Object result;
    public String type;

    public GetRankingWithPositionsContinuation(RankingDataSource dataSource, t70 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resume. The null arguments are unused then, and the saved type field
        // carries the state instead.
        this.labelState |= Integer.MIN_VALUE;
        return dataSource.getRankingWithPositions(null, null, this);
    }
}
