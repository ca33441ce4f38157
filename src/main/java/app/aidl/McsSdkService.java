/*
 * Client-side Binder proxy for a remote service that takes a Bundle. Proxy.sendBundle writes the
 * interface token and the bundle into a Parcel, sends it as transaction 1, and rethrows any
 * exception the remote side wrote into the reply.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
	abstract class Stub extends Binder implements McsSdkService {
		public static final int NO_TRANSACTION_CODE = 0;

		public static class Proxy implements McsSdkService {
			public IBinder remote;
			public Proxy(IBinder remote) {
				this.remote = remote;
			}
			@Override
			public IBinder asBinder() {
				return remote;
			}
			@Override
			public void sendBundle(Bundle bundle) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
					// Per the AIDL convention, the leading 1 marks a non-null parcelable. A null
					// bundle makes the next line throw before anything is sent.
					_data.writeInt(1);
					bundle.writeToParcel(_data, 0);
					if (!remote.transact(1, _data, _reply, 0)) {
						int code = Stub.NO_TRANSACTION_CODE;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		

	}
	void sendBundle(Bundle bundle) throws RemoteException;
}
