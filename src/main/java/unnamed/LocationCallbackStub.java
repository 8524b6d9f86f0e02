/*
 * Dispatches incoming binder transactions by code to this object, which is cast to
 * LocationCallbackImpl. Code 1 reads a LocationResult and sends it to the registered listeners.
 * Code 2 reads a LocationAvailability and notifies the listeners with a ResultListener4. Code 3
 * calls dispatchLocationResult. Any other code returns false to mark it unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderBase implements LocationCallbackInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        // A subclass other than LocationCallbackImpl would fail with ClassCastException on codes 1
        // to 3.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                ((LocationCallbackImpl) this).dispatchLocationResult();
                return true;
            }
            final LocationAvailability locationAvailability = (LocationAvailability)ParcelUtils.readTypedObject(parcel, LocationAvailability.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            ((LocationCallbackImpl) this).callback.getListenerHolder().notifyListener(new ResultListener4());
            return true;
        }
        // The typed object is read first and the no-remaining-data check comes after it, in the
        // order the parcel was written.
        final LocationResult locationResult = (LocationResult)ParcelUtils.readTypedObject(parcel, LocationResult.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        ((LocationCallbackImpl) this).callback.getListenerHolder().notifyListener(new LocationResultEvent(locationResult));
        return true;
    }

    public LocationCallbackStub(String descriptor) {
        super(descriptor);
    }
}
