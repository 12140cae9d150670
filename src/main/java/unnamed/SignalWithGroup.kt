/*
 * Pairs a sign with its group and makes the pair parcelable by delegating to the parcel code of
 * both parts.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A sign with the group it belongs to, as the signal queries return it.
 */
data class SignalWithGroup(
    val signal: Signal,
    val group: SignalGroup
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The signal is written before its group and createFromParcel reads them in the same order, so
     * the two orders must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        signal.writeToParcel(dest, flags)
        group.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SignalWithGroup> {
        override fun createFromParcel(source: Parcel): SignalWithGroup =
            SignalWithGroup(Signal.createFromParcel(source), SignalGroup.createFromParcel(source))

        override fun newArray(size: Int): Array<SignalWithGroup?> = arrayOfNulls(size)
    }
}
