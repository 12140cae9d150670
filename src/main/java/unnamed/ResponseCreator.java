/*
 * Rebuilds an IntentResult from a Parcel written as a sequence of tagged fields: response code,
 * status code and an optional Intent. Fields absent from the parcel keep 0 or null, and unknown
 * field ids are skipped, so extra fields do not break reading.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    int responseCode = 0;
    int statusCode = 0;
    Intent intent = null;
    // Each pass reads one field header and has the matching reader consume that field's data, so
    // the position advances until it reaches end.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch ((char) header) {
        case 1:
          responseCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          statusCode = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, end);
    return new IntentResult(responseCode, statusCode, intent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IntentResult[size];
  }
}
