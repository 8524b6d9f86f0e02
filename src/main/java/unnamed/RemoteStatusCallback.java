/*
 * Decodes incoming binder transactions 1 to 3 into a Status and hands it, with a null result, to
 * the callbacks of the GeofencerCallbacksStub subclass; other codes return false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteStatusCallback extends BinderBase {
    public RemoteStatusCallback(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
        switch (code) {
            case 1:
                // Transactions 1 and 2 carry a status code and a string array that is read but
                // discarded, while 3 carries a code and a PendingIntent. enforceNoDataAvail checks
                // that nothing is left unread.
                int readInt = parcel.readInt();
                parcel.createStringArray();
                ParcelUtils.enforceNoDataAvail(parcel);
                // this is cast to GeofencerCallbacksStub, so any other subclass throws
                // ClassCastException here.
                GeofencerCallbacksStub geofencerCallbacksStub = (GeofencerCallbacksStub) this;
                // Codes 0 and 1000 to 1005 are kept and any other becomes 13: 1003 stays 1003, and
                // 7 becomes 13.
                CommonUtils2.resolveResult(new Status(readInt == 0 || (readInt >= 1000 && readInt < 1006) ? readInt : 13, null, null, null), null, geofencerCallbacksStub.callbacks);
                return true;
            case 2:
                int readInt2 = parcel.readInt();
                parcel.createStringArray();
                ParcelUtils.enforceNoDataAvail(parcel);
                GeofencerCallbacksStub geofencerCallbacksStub2 = (GeofencerCallbacksStub) this;
                CommonUtils2.resolveResult(new Status(readInt2 == 0 || (readInt2 >= 1000 && readInt2 < 1006) ? readInt2 : 13, null, null, null), null, geofencerCallbacksStub2.callbacks);
                return true;
            case 3:
                int readInt3 = parcel.readInt();
                PendingIntent pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, PendingIntent.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                GeofencerCallbacksStub geofencerCallbacksStub3 = (GeofencerCallbacksStub) this;
                CommonUtils2.resolveResult(new Status(readInt3 == 0 || (readInt3 >= 1000 && readInt3 < 1006) ? readInt3 : 13, null, null, null), null, geofencerCallbacksStub3.callbacks);
                return true;
            default:
                return false;
        }
    }
}
