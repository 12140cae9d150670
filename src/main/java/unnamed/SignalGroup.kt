/*
 * Lets a signal group travel in a Bundle or Intent by writing its six fields to a Parcel and
 * reading them back in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of signs inside a category; code is the short label shown on the filter chips.
 */
data class SignalGroup(
    val id: Int,
    val categoryId: Int,
    val code: String,
    val name: String,
    val description: String,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (id, categoryId, code, name, description, updatedAt) must match the reads in
     * createFromParcel; swapping two lines would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(categoryId)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeLong(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<SignalGroup> {
        /**
         * The !! never fails for parcels made by writeToParcel, since the three strings come from
         * non-null properties.
         */
        override fun createFromParcel(source: Parcel): SignalGroup = SignalGroup(
            source.readInt(), source.readInt(), source.readString()!!, source.readString()!!,
            source.readString()!!, source.readLong()
        )

        override fun newArray(size: Int): Array<SignalGroup?> = arrayOfNulls(size)
    }
}
