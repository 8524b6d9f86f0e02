/*
 * Binder-backed interface whose two calls build IObjectWrapper results from LatLngBounds plus an
 * int, or from a LatLng plus a float. Either call can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapCameraApi extends IInterface {

 public IObjectWrapper newLatLngBounds(LatLngBounds pRange, int size) throws RemoteException;

 public IObjectWrapper newLatLngZoom(LatLng center, float zoom) throws RemoteException;
}
