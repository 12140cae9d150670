/*
 * Carries one traffic sign, with its group id, texts, image names and update time, through a
 * Parcel. writeToParcel and createFromParcel must keep the same field order, because the parcel
 * stores values without names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One traffic sign. images holds the image file names under images/signals/ of the assets.
 */
data class Signal(
    val id: Int,
    val groupId: Int,
    val title: String,
    val description: String,
    val images: List<String>,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeStringList(images)
        dest.writeLong(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Signal> {
        /**
         * Reads the fields back in write order. Each !! throws only if the parcel was not written
         * by writeToParcel.
         */
        override fun createFromParcel(source: Parcel): Signal = Signal(
            source.readInt(), source.readInt(), source.readString()!!, source.readString()!!,
            source.createStringArrayList()!!, source.readLong()
        )

        /**
         * Gives the platform an empty array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<Signal?> = arrayOfNulls(size)
    }
}
