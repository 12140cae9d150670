/*
 * Ends one exposure of an ad unit by lowering that unit's open count, reporting the unit's
 * duration when the count reaches zero, and reporting the total exposure once no unit is left
 * open. The counts (tracker.u), per-unit start times (tracker.t) and the first exposure time
 * (tracker.v) all sit on the tracker passed in, so each run reads and changes that shared state.
 */
package unnamed;

public final class AdUnitExposureEndTask implements Runnable
{
    public final String adUnitId;
    public final long exposureEndTime;
    public final ic5 tracker;

    public AdUnitExposureEndTask(ic5 tracker, String adUnitId, long exposureEndTime)
    {
        this.adUnitId = adUnitId;
        this.exposureEndTime = exposureEndTime;
        this.tracker = tracker;
    }

    @Override
    public final void run()
    {
        ic5 tracker = this.tracker;
        tracker.k();
        String str = this.adUnitId;
        e33.d(str);
        ex3 exposureCounts = tracker.u;
        Integer num = (Integer) exposureCounts.get(str);
        uj5 service = (uj5) tracker.s;
        if (num != null)
        {
            oq5 snapshotSource = service.D;
            yg5 logger = service.x;
            uj5.k(snapshotSource);
            aq5 snapshot = snapshotSource.o(false);
            // Counts allow nested starts: a count of 2 becomes 1 and is stored back, and only a
            // count of 1 dropping to 0 closes the unit.
            int i = num.intValue() - 1;
            if (i == 0)
            {
                exposureCounts.remove(str);
                ex3 exposureStartTimes = tracker.t;
                Long l = (Long) exposureStartTimes.get(str);
                long j = this.exposureEndTime;
                // A missing start time is only logged, but the unit's count entry has still been
                // removed above.
                if (l == null)
                {
                    uj5.l(logger);
                    logger.x.a("First ad unit exposure time was never set");
                }
                else
                {
                    long unitExposureDuration = j - l.longValue();
                    exposureStartTimes.remove(str);
                    tracker.p(str, unitExposureDuration, snapshot);
                }
                // After the last open unit closes, the total runs from tracker.v to the end time,
                // so v=1000 and end=4500 report 3500, and v is then reset to 0 for the next
                // exposure.
                if (exposureCounts.isEmpty())
                {
                    long firstExposureTime = tracker.v;
                    // Zero means no first exposure time was recorded, so no total is reported and
                    // v is left as it is.
                    if (firstExposureTime == 0)
                    {
                        uj5.l(logger);
                        logger.x.a("First ad exposure time was never set");
                        return;
                    }
                    tracker.o(j - firstExposureTime, snapshot);
                    tracker.v = 0L;
                    return;
                }
                return;
            }
            exposureCounts.put(str, i);
            return;
        }
        // An id with no count entry was never started or has already ended, so it is only logged.
        yg5 logger = service.x;
        uj5.l(logger);
        logger.x.b(str, "Call to endAdUnitExposure for unknown ad unit id");
    }
}
