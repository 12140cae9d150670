/*
 * A binder proxy for RemoteService that adds nothing to its base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderInterfaceProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
