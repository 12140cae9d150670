/*
 * Plain mutable holder of duration statistics and success, failure and total counts, all starting
 * at zero, with no logic of its own.
 */
package unnamed;

public final class TimingStats
{
    public long    minDuration;
    public long    maxDuration;
    public long    sumDuration;
    public long    successCount;
    public long    failureCount;
    public long totalCount;
    public long lastDuration;
}
