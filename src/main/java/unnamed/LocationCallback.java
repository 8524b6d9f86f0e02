/*
 * Binder interface for location availability and result callbacks; both methods may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public interface LocationCallback extends IInterface {
    void onLocationAvailability() throws RemoteException;

    void onLocationResult(zzl result) throws RemoteException;
}
