/*
 * Binder interface returning a map's visible region; the remote call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public interface VisibleRegionSource extends IInterface {
  public abstract VisibleRegion getVisibleRegion()
      throws RemoteException;
}
