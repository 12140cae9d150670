/*
 * A Parcelable record of one named attribute with a timestamp and an origin, holding its value in
 * typed Long, Double or String fields; writeToParcel and CREATOR both go through iw5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends r2 {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new iw5();
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 takes the value from floatValue widened to double and ignores doubleValue; for
        // example, 0.1f becomes 0.10000000149011612. Other versions take doubleValue and ignore
        // floatValue.
        this.doubleValue = version == 1 ? floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        e33.d(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted: an Integer or a Float, for example, reaches
        // the throw below, while null leaves all three value fields null.
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (!(value instanceof Double)) {
            an.e("User attribute given of un-supported type");
            throw null;
        }
        this.longValue = null;
        this.doubleValue = (Double) value;
        this.stringValue = null;
    }

    public UserAttribute(jw5 source) {
        // The jw5 fields go in as timestamp d, value e, name c and origin b.
        this(source.d, source.e, source.c, source.b);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        iw5.a(this, parcel);
    }

    public final Object getValue() {
        // Fields are checked Long, then Double, then String, so if the eight-argument constructor
        // filled more than one, the Long wins.
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }
}
