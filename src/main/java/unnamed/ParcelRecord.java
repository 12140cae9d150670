/*
 * Parcelable record holding a key, a label, an attribute source, start and end times, an enabled
 * flag, a tag, three event references and a timestamp. writeToParcel writes each field under its
 * own field number, 2 through 12 in declaration order. These fields sit between a begin and a
 * finish object header. The copy constructor assigns every field from another record, so both
 * records refer to the same nested objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends BaseParcelable {
    /**
     * Creator that Android's parcel machinery uses to rebuild records.
     */
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();
    public long endTime;
    public boolean enabled;
    public final TimedEvent owner;
    public TimedEvent secondaryOwner;
    public long startTime;
    public String tag;
    public final TimedEvent reference;
    public final long timestamp;
    public String key;
    public String label;
    public UserAttribute source;

    public ParcelRecord(ParcelRecord parcelRecord) {
        // A null source record is rejected before any field is read.
        Checks.requireNonNull(parcelRecord);
        this.key = parcelRecord.key;
        this.label = parcelRecord.label;
        this.source = parcelRecord.source;
        this.startTime = parcelRecord.startTime;
        this.enabled = parcelRecord.enabled;
        this.tag = parcelRecord.tag;
        this.owner = parcelRecord.owner;
        this.endTime = parcelRecord.endTime;
        this.secondaryOwner = parcelRecord.secondaryOwner;
        this.timestamp = parcelRecord.timestamp;
        this.reference = parcelRecord.reference;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept and passed back to finishObjectHeader after the last field
        // is written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeParcelable(parcel, 4, this.source, flags);
        long start = this.startTime;
        // Primitive fields write a header with their field number and a size matching the value
        // that follows: 8 for a long, 4 for an int.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(start);
        boolean isEnabled = this.enabled;
        ParcelWriter.writeHeader(parcel, 6, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(isEnabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.tag);
        ParcelWriter.writeParcelable(parcel, 8, this.owner, flags);
        long end = this.endTime;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(end);
        ParcelWriter.writeParcelable(parcel, 10, this.secondaryOwner, flags);
        long time = this.timestamp;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(time);
        ParcelWriter.writeParcelable(parcel, 12, this.reference, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Assigns each argument to the field of the same name, with no checks.
     */
    public ParcelRecord(String key, String label, UserAttribute source, long startTime, boolean enabled, String tag, TimedEvent owner, long endTime, TimedEvent secondaryOwner, long timestamp, TimedEvent reference) {
        this.key = key;
        this.label = label;
        this.source = source;
        this.startTime = startTime;
        this.enabled = enabled;
        this.tag = tag;
        this.owner = owner;
        this.endTime = endTime;
        this.secondaryOwner = secondaryOwner;
        this.timestamp = timestamp;
        this.reference = reference;
    }
}
