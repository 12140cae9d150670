/*
 * Parcels an online game for QuizOnlineActivity: the title, then the wisdom, then the questions as
 * a typed list, which CREATOR reads back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One online game as QuizOnlineActivity receives it: its title, the wisdom it can earn and its
 * questions.
 */
data class QuizOnlineData(
    val title: String,
    val wisdom: Int,
    val questions: List<QuizOnlineQuestion>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(wisdom)
        // writeTypedList pairs with createTypedArrayList and QuizOnlineQuestion.CREATOR on the
        // reading side.
        dest.writeTypedList(questions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizOnlineData> {
            override fun createFromParcel(source: Parcel): QuizOnlineData = QuizOnlineData(
                source.readString() ?: "",
                source.readInt(),
                source.createTypedArrayList(QuizOnlineQuestion.CREATOR) ?: emptyList()
            )

            override fun newArray(size: Int): Array<QuizOnlineData?> = arrayOfNulls(size)
        }
    }
}
