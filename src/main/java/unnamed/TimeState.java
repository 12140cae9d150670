/*
 * Immutable display state for a countdown: the remaining time, its formatted text and a warning
 * flag, with value equality.
 */
package unnamed;

public final class TimeState {
    public final String formattedTime;
    public final boolean isTimeWarning;
    public final long timeRemaining;

    /**
     * formattedTime must not be null; getClass throws NullPointerException otherwise.
     */
    public TimeState(boolean isTimeWarning, String formattedTime, long timeRemaining) {
        formattedTime.getClass();
        this.timeRemaining = timeRemaining;
        this.isTimeWarning = isTimeWarning;
        this.formattedTime = formattedTime;
    }

    /**
     * Compares the remaining time first, then the warning flag, then the text.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeState)) {
            return false;
        }
        TimeState timeState = (TimeState) obj;
        if (this.timeRemaining != timeState.timeRemaining) {
            return false;
        }
        if (this.isTimeWarning != timeState.isTimeWarning) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.formattedTime, timeState.formattedTime)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds timeRemaining, then isTimeWarning, then formattedTime with multiplier 31, matching
        // the fields that equals compares.
        return this.formattedTime.hashCode() + (Long.hashCode(this.timeRemaining) * 31 + Boolean.hashCode(this.isTimeWarning)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeState(timeRemaining=");
        sb.append(this.timeRemaining);
        sb.append(", isTimeWarning=");
        sb.append(this.isTimeWarning);
        return sb.append(", formattedTime=").append(this.formattedTime).append(")").toString();
    }

    public TimeState() {
        this(0);
    }

    /**
     * The argument is unused. The default is no warning, the text "00:00" and zero time remaining.
     */
    public TimeState(int ignored) {
        this(false, "00:00", 0L);
    }
}
