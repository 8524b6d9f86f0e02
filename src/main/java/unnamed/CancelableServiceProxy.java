/*
 * Binder client proxy whose cancel call sends transaction code 2 with a request parcel built by
 * the base proxy, then recycles that parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CancelableServiceProxy extends RemoteProxy implements CancelableService {

  public CancelableServiceProxy(IBinder remote, String interfaceDescriptor) {
    super(remote, interfaceDescriptor);
  }

  @Override
  public final void cancel() throws RemoteException {
    Parcel parcel = this.obtainRequestParcel();
    try {
      // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is passed and
      // the finally block recycles the request at once.
      this.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }
}
