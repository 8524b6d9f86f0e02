/*
 * Handles incoming binder transactions for the address-confirmation fragment. Code 1 reads a
 * LatLng, checks that no data follows in the parcel and tells the fragment's presenter that a map
 * location was selected.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address.GeofencingAssistantConfirmAddressFragment;

public abstract class ConfirmAddressBinderStub extends InterfaceStub {
    public ConfirmAddressBinderStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        // Any other code is reported as unhandled by returning false.
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelUtils.readTypedObject(parcel, LatLng.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // Needs the concrete subclass to also be a BinderOwner whose owner targets that fragment,
        // otherwise the cast throws.
        PresenterFragment2 fragment = (GeofencingAssistantConfirmAddressFragment) ((BinderOwner) this).owner.target;

        int flags = GeofencingAssistantConfirmAddressFragment.DEFAULT_FLAGS;

        ((ConfirmAddressPresenter) fragment.getPresenter()).onMapLocationSelected();

        reply.writeNoException();
        return true;
    }
}
