/*
 * Immutable lesson record that Android can pass between components as a Parcelable: writeToParcel
 * and LessonCreator must use the same field order, and equals, hashCode and toString cover all
 * eight fields. copyWithRead is the only helper that derives a changed instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Lesson implements Parcelable {

    public final int lessonId;
    public final int topicId;

    public final String title;
    public final String content;
    public final String imagePath;
    public final boolean isRead;
    public final int order;
    public final long updatedAt;


    public Lesson(int lessonId, int topicId, String title,
                  String content, String imagePath,
                  boolean isRead, int order, long updatedAt) {

        this.lessonId = lessonId;
        this.topicId = topicId;
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.isRead = isRead;
        this.order = order;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Lesson)) {
            return false;
        }
        Lesson lesson = (Lesson) other;
        if (this.lessonId != lesson.lessonId) {
            return false;
        }
        if (this.topicId != lesson.topicId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, lesson.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, lesson.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, lesson.imagePath)) {
            return false;
        }
        if (this.isRead != lesson.isRead) {
            return false;
        }
        if (this.order != lesson.order) {
            return false;
        }
        return this.updatedAt == lesson.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all eight fields in declaration order, matching what
        // equals compares; title, content and imagePath are dereferenced, so they must be non-null
        // here.
        int result = Integer.hashCode(this.lessonId) * 31;
        int withFields = (((((result + Integer.hashCode(this.topicId)) * 31 + this.title.hashCode()) * 31
                + this.content.hashCode()) * 31 + this.imagePath.hashCode()) * 31 + Boolean.hashCode(this.isRead)) * 31;
        int withOrder = (withFields + Integer.hashCode(this.order)) * 31;
        return Long.hashCode(this.updatedAt) + withOrder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Lesson(id=").append(this.lessonId)
                .append(", topicId=").append(this.topicId)
                .append(", title=");

        sb.append(this.title)
                .append(", content=")
                .append(this.content)
                .append(", imagePath=")
                .append(this.imagePath)
                .append(", isRead=")
                .append(this.isRead)
                .append(", order=")
                .append(this.order)
                .append(", updatedAt=")
                .append(this.updatedAt)
                .append(")");

        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Calling getClass on out makes a null parcel fail with NullPointerException before
        // anything is written.
        out.getClass();

        // The write order here must stay identical to the read order in createFromParcel, since a
        // parcel carries no field names.
        out.writeInt(this.lessonId);
        out.writeInt(this.topicId);
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.imagePath);
        // isRead travels as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.isRead ? 1 : 0);
        out.writeInt(this.order);
        out.writeLong(this.updatedAt);
    }

    /**
     * Returns a new Lesson equal to the given one except for isRead.
     */
    public static final Lesson copyWithRead(Lesson lesson, boolean isRead) {
        return new Lesson(lesson.lessonId, lesson.topicId, lesson.title, lesson.content, lesson.imagePath, isRead, lesson.order, lesson.updatedAt);
    }

    public static final class LessonCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in constructor parameter
            // order, which mirrors writeToParcel.
            return new Lesson(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0,
                    in.readInt(), in.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            // Array factory the Parcelable contract uses when unparcelling arrays of lessons.
            return new Lesson[size];
        }
    }

    /**
     * Android locates this public static CREATOR field by name to unparcel Lesson objects.
     */
    public static final Parcelable.Creator<Lesson> CREATOR = new LessonCreator();


}
