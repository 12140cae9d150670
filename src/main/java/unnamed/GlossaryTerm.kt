/*
 * Holds one glossary entry and writes it to, and reads it from, a Parcel by hand, so it can travel
 * in a Bundle.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One glossary entry as the screens show it.
 */
data class GlossaryTerm(
    val id: Int,
    val number: Int,
    val name: String,
    val description: String,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(number)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeLong(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<GlossaryTerm> {
        /**
         * Reads in the write order: id, number, name, description, updatedAt. Changing one side
         * alone shifts every later field. The !! holds for parcels from writeToParcel, which
         * writes non-null strings.
         */
        override fun createFromParcel(source: Parcel): GlossaryTerm = GlossaryTerm(
            source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readLong()
        )

        override fun newArray(size: Int): Array<GlossaryTerm?> = arrayOfNulls(size)
    }
}

/**
 * The terms view model names the same model Term.
 */
typealias Term = GlossaryTerm
