package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A map service call failed: the maps library rethrows it unchecked (RuntimeRemoteException).
 */
public final class RemoteErrors {
    private RemoteErrors() {
    }

    public static void handle(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }
}
