/*
 * Parcelable record of a topic with id, name, order, progress and update time, compared by value.
 * writeToParcel and TopicCreator must keep the same field order (int, String, int, float, long),
 * or fields would be read back into the wrong places.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Topic implements Parcelable {

  public static final Creator<Topic> CREATOR = new TopicCreator();

  public final int id;

  public final int order;

  public final float progress;

  public final long updatedAt;

  public final String name;

  public Topic(int id, String name, int order, float progress, long updatedAt) {
    this.id = id;
    this.name = name;
    this.order = order;
    this.progress = progress;
    this.updatedAt = updatedAt;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("Topic(id=").append(this.id).append(", name=")
        .append(this.name).append(", order=").append(this.order).append(", progress=").append(this.progress)
        .append(", updatedAt=").append(this.updatedAt).append(")").toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.name);
    dest.writeInt(this.order);
    dest.writeFloat(this.progress);
    dest.writeLong(this.updatedAt);
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Topic)) {
      return false;
    } else {
      final Topic that = (Topic) other;
      // Fields are compared in constructor order. The name uses Intrinsics.areEqual, so two null
      // names match. Progress uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
      // which matches Float.hashCode.
      if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (this.order != that.order) {
        return false;
      } else if (Float.compare(this.progress, that.progress) != 0) {
        return false;
      } else {
        return this.updatedAt == that.updatedAt;
      }
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over the same fields as equals. It calls the name's hashCode
    // directly, so a null name throws NullPointerException here.
    int result = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
    int result1 = (result + Integer.hashCode(this.order)) * 31;
    result1 = (Float.hashCode(this.progress) + result1) * 31;
    return Long.hashCode(this.updatedAt) + result1;
  }

  public static final class TopicCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      // Reads happen in the order they were written; the name is the second constructor argument,
      // matching writeToParcel.
      return new Topic(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new Topic[size];
    }
  }
}
