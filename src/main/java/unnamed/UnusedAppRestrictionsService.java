/*
 * Binder interface with a single call, updateRestrictions, whose Stub.Proxy2 writes the call into
 * a Parcel and sends it through a remote IBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnusedAppRestrictionsService extends IInterface {
  /**
   * Replacing '$' with '.' yields the dotted descriptor at runtime.
   */
  String DESCRIPTOR =
      "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService"
          .replace('$', '.');

  void updateRestrictions(UnusedAppRestrictionsCallback callback) throws RemoteException;

  abstract class Stub extends Binder implements UnusedAppRestrictionsService {
    public static final int FIRST_TRANSACTION = 0;

    public static final class Proxy2 implements UnusedAppRestrictionsService {
      public IBinder remote;

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final void updateRestrictions(UnusedAppRestrictionsCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongInterface(callback);
          // Uses transaction code 1 with FLAG_ONEWAY and no reply parcel, so the call returns
          // without waiting for the remote side.
          remote.transact(1, parcel, null, FLAG_ONEWAY);
        } finally {
          // Recycled even when transact throws, returning the parcel to its pool.
          parcel.recycle();
        }
      }
    }
  }
}
