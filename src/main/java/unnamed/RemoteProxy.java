/*
 * The client side of a binder interface. newRequestParcel starts each request with the interface
 * token, and the transact methods send the parcel and take charge of recycling it. Checked
 * exceptions from the binder pass through sneakyThrow undeclared.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface{
	public RemoteProxy(IBinder remote, String interfaceName) {
		this.remote = remote;
		this.descriptor = interfaceName;
	}

	/**
	 * data is always recycled, and reply is recycled on a runtime failure. On success the caller
	 * owns the returned reply and must recycle it. readException rethrows an error that the remote
	 * side wrote.
	 */
	public final Parcel transactForReply(Parcel data, int code) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				this.remote.transact(code, data, reply, 0);
				reply.readException();
			} catch (RuntimeException e) {
				reply.recycle();
				throw e;
			} finally {
				data.recycle();
			}
			return reply;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void transactAndCheck(Parcel data, int code) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				this.remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				data.recycle();
				reply.recycle();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	/**
	 * Always uses code 2 with no reply parcel. FLAG_ONEWAY makes transact return without waiting
	 * for the remote side.
	 */
	public final void transactOneway(Parcel data) throws RemoteException {
		try {
			this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	public final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(this.descriptor);
		return parcel;
	}

	// Rethrows checked exceptions such as RemoteException without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final String descriptor;
	public final IBinder remote;
}
