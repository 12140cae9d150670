/*
 * Wraps a Bundle as a parcelable whose writeToParcel emits it as field 1 inside a header;
 * finishHeader must receive the position that beginHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator();

    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.bundle);
        ParcelWriter.finishHeader(out, headerStart);
    }
}
