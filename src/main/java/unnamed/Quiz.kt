/*
 * Carries a lesson quiz between Android components by writing its fields to a Parcel and reading
 * them back through CREATOR in exactly the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A lesson quiz; userScore stays null until the quiz has been taken.
 */
data class Quiz(
    val quizId: Int,
    val lessonId: Int,
    val title: String,
    val totalPoints: Int,
    val userScore: Int?,
    val isCompleted: Boolean,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quizId)
        dest.writeInt(lessonId)
        dest.writeString(title)
        dest.writeInt(totalPoints)
        // writeValue records a null marker, so a quiz not yet taken keeps a null userScore once
        // readValue reads it back.
        dest.writeValue(userScore)
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeLong(updatedAt)
    }

    /**
     * Because the companion is named CREATOR, Quiz gets the static CREATOR field that Android
     * looks up to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(source: Parcel): Quiz = Quiz(
            source.readInt(), source.readInt(), source.readString()!!, source.readInt(),
            source.readValue(Int::class.java.classLoader) as Int?, source.readInt() != 0, source.readLong()
        )

        override fun newArray(size: Int): Array<Quiz?> = arrayOfNulls(size)
    }
}
