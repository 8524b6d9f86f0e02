package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Play services' advertising-id service ("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
 * as AdvertisingIdServiceProxy calls it across the binder. The served form is ads_identifier.zzf (shrunk names).
 */
public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
