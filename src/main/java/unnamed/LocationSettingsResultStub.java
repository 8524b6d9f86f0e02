/*
 * Binder stub that handles only transaction code 1, reading a location settings result from the
 * parcel and completing the callback's pending task. Subclasses must also implement
 * LocationSettingsResultCallback, because the stub casts itself to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsResultStub extends BinderBase {
    public LocationSettingsResultStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) throws RemoteException {
        if (i != 1) {
            // Any other code is left unhandled by returning false.
            return false;
        }
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelUtils.createParcelable(parcel, LocationSettingsResult.CREATOR);
        // Reading is finished before the result is used.
        ParcelUtils.finishReading(parcel);
        LocationSettingsResultCallback callback = (LocationSettingsResultCallback) this;
        Status status = locationSettingsResult.c;
        ResultHolder resultHolder = new ResultHolder(0);
        resultHolder.value = locationSettingsResult;
        // completes the pending task with the result, or fails it with the status
        TaskResults.complete(status, resultHolder, callback.completionSource);
        return true;
    }
}
