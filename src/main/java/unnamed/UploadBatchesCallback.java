/*
 * Binder interface with one remote method, onBatchesUploaded, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface UploadBatchesCallback extends IInterface {
    void onBatchesUploaded() throws RemoteException;
}
