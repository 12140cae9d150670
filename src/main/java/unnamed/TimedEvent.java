/*
 * Parcelable record of a named event with parameters, an origin, and start and end times;
 * TimedEventCreator writes it to a parcel. The copying constructor takes the name, params and
 * origin from another event and sets new times.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEvent extends SafeParcelableBase {
    public static final Parcelable.Creator<TimedEvent> CREATOR = new TimedEventCreator();
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long startMillis;
    public final long endMillis;

    public TimedEvent(TimedEvent timedEvent, long startMillis, long endMillis) {
        ArgumentChecks.checkNotNull(timedEvent);
        this.name = timedEvent.name;
        this.params = timedEvent.params;
        this.origin = timedEvent.origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final String toString() {
        // The text shows origin, name and params only; the times are left out.
        String valueOf = String.valueOf(this.params);
        String str = this.origin;
        String str2 = this.name;
        int length = String.valueOf(str).length();
        // Capacity is the lengths of origin, name and params plus 13 and 8 for the labels, with
        // null fields counted as "null". For example, origin "app", name "x" and params "{}" give
        // 3+13+1+8+2 = 27, the exact length of "origin=app,name=x,params={}".
        StringBuilder b = new StringBuilder(length + 13 + String.valueOf(str2).length() + 8 + valueOf.length());
        LabelAppender.appendTwo(b, "origin=", str, ",name=", str2);
        return LabelFinisher.appendLast(b, ",params=", valueOf);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TimedEventCreator.writeToParcel(this, parcel, i);
    }

    public TimedEvent(String name, EventParams params, String origin, long startMillis, long endMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
