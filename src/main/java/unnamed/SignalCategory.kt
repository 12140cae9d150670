/*
 * Carries one sign category through a Parcel, written and read field by field in the same order.
 * Reordering either side alone would shift every later value into the wrong field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A sign category; imagePath is the full asset URL of its picture.
 */
data class SignalCategory(
    val id: Int,
    val name: String,
    val description: String,
    val imagePath: String,
    val hasFilter: Boolean,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imagePath)
        // hasFilter travels as an int, written as 1 for true and 0 for false.
        dest.writeInt(if (hasFilter) 1 else 0)
        dest.writeLong(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<SignalCategory> {
        /**
         * Reads in write order. Any nonzero int becomes true, and each !! throws only for a parcel
         * not written by writeToParcel.
         */
        override fun createFromParcel(source: Parcel): SignalCategory = SignalCategory(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readInt() != 0, source.readLong()
        )

        override fun newArray(size: Int): Array<SignalCategory?> = arrayOfNulls(size)
    }
}
