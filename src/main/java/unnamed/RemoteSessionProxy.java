/*
 * Client-side binder proxy with two calls. Each sends a new request parcel under its own
 * transaction code (1 for the session, 2 for the version), reads one value from the reply and then
 * recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy extends RemoteProxyBase implements SessionInterface {
   @Override
   public final RemoteSession getSessionStub() throws RemoteException {
      Parcel reply = this.transact(this.obtainParcel(), 1);
      RemoteSession session = RemoteSession.Stub.asInterface(reply.readStrongBinder());
      // The binder is read before recycling, because a parcel must not be used after recycle.
      reply.recycle();
      return session;
   }

   @Override
   public final int getVersion() throws RemoteException {
      Parcel reply = this.transact(this.obtainParcel(), 2);
      int version = reply.readInt();
      reply.recycle();
      return version;
   }

   public RemoteSessionProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
