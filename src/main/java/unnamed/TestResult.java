/*
 * Parcelable value object for a test result: id, title, total points, optional user score,
 * completion flag and update time. equals, hashCode and toString cover all six fields.
 * writeToParcel and ParcelCreator must keep the same field order for a parcel to round-trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TestResult implements Parcelable {

    public static final Creator<TestResult> CREATOR = new ParcelCreator();
    public final int id;
    public final String title;
    public final int totalPoints;
    public final Integer userScore;
    public final boolean isCompleted;
    public final long updatedAt;

    public TestResult(int id, String title, int totalPoints, Integer userScore, boolean isCompleted, long updatedAt) {
        // title must be non-null, and getClass throws NullPointerException otherwise; userScore
        // may be null.
        title.getClass();
        this.id = id;
        this.title = title;
        this.totalPoints = totalPoints;
        this.userScore = userScore;
        this.isCompleted = isCompleted;
        this.updatedAt = updatedAt;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestResult)) {
            return false;
        }
        TestResult quiz = (TestResult) other;
        if (id != quiz.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, quiz.title)) {
            return false;
        }
        if (totalPoints != quiz.totalPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(userScore, quiz.userScore)) {
            return false;
        }
        if (isCompleted != quiz.isCompleted) {
            return false;
        }
        return updatedAt == quiz.updatedAt;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, and a null score
        // contributes 0.
        int h = (Integer.hashCode(id) * 31 + title.hashCode()) * 31;
        h = (h + Integer.hashCode(totalPoints)) * 31;
        Integer userScore = this.userScore;
        h = ((h + (userScore == null ? 0 : userScore.hashCode())) * 31 + Boolean.hashCode(isCompleted)) * 31;
        return Long.hashCode(updatedAt) + h;
    }

    @Override
    public String toString() {
        return "Test(id=" + id + ", title=" + title + ", totalPoints=" + totalPoints +
                ", userScore=" + userScore + ", isCompleted=" + isCompleted + ", updatedAt=" + updatedAt + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeInt(totalPoints);
        // A 0 or 1 flag before the score tells null apart from a stored score, and
        // createFromParcel reads that flag before deciding whether to read the score.
        if (userScore == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(userScore);
        }
        // The boolean is stored as int 1 or 0 and read back as non-zero.
        parcel.writeInt(isCompleted ? 1 : 0);
        parcel.writeLong(updatedAt);
    }

    public static final class ParcelCreator implements Parcelable.Creator<TestResult> {

        @Override
        public TestResult createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates arguments left to right, so the reads happen in write order;
            // reordering the parameters would misread the parcel.
            return new TestResult(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() != 0,
                    parcel.readLong()
            );
        }

        @Override
        public TestResult[] newArray(int size) {
            // Gives Parcelable an array of the requested size with every slot null.
            return new TestResult[size];
        }
    }
}
