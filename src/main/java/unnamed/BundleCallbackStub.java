/*
 * Handles incoming binder transactions for a Bundle callback. Code 1 carries one Bundle, which is
 * read, passed to onBundle and answered with an empty no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends BinderStub implements BundleCallback {
    public BundleCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false, unhandled. The instance must also be a BundleCallbackImpl,
        // or the cast before onBundle throws.
        if(code == 1) {
            Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.checkDataConsumed(data);
            ((BundleCallbackImpl)this).onBundle(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
