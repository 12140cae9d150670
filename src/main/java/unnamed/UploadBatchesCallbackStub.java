/*
 * Binder stub that handles only transaction code 2, running the stored Task without reading either
 * parcel; it returns false for any other code.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {

    public final Task task;

    public UploadBatchesCallbackStub(ServiceHost host, Task task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.task = task;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        }
        onBatchesUploaded();
        return true;
    }

    @Override
    public final void onBatchesUploaded() {
        this.task.run();
    }
}
