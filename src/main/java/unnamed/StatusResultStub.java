/*
 * A Binder stub that decodes incoming transactions with codes 1 to 16 into callback results. Each
 * case reads a Status, then an optional typed result or long, calls enforceNoDataAvail, and hands
 * the status and result to CommonUtils2.resolveResult with the callback of this object cast to
 * PhenotypeCallbackStub. A subclass that is not a PhenotypeCallbackStub fails with
 * ClassCastException on the first handled code. Handled codes return true and any other code
 * returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjs;

public abstract class StatusResultStub extends BinderStubBase {
    /**
     * The string is passed unchanged to BinderStubBase as this stub's descriptor.
     */
    public StatusResultStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Shared by the cases that deliver no payload; it is always null when passed on.
        Object resultObject;

        switch (code) {
            case 1:
                // Reads must follow the sender's layout: Status first, then any payload.
                Status status1 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                // Codes 1, 2, 3, 5, 8, 12, 14 and 15 behave the same way: a status with a null
                // result.
                CommonUtils2.resolveResult(status1, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 2:
                Status status2 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status2, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 3:
                Status status3 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status3, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 4:
                Status status4 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                // Codes 4 and 10 both deliver a zzjh result.
                zzjh result4 = (zzjh) ParcelHelper.readTypedObject(data, zzjh.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status4, result4, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 5:
                Status status5 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status5, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 6:
                Status status6 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                zzjl result6 = (zzjl) ParcelHelper.readTypedObject(data, zzjl.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status6, result6, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 7:
                Status status7 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                zzjj result7 = (zzjj) ParcelHelper.readTypedObject(data, zzjj.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status7, result7, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 8:
                Status status8 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status8, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 9:
                Status status9 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                zzjo result9 = (zzjo) ParcelHelper.readTypedObject(data, zzjo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status9, result9, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 10:
                Status status10 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                zzjh result10 = (zzjh) ParcelHelper.readTypedObject(data, zzjh.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status10, result10, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 11:
                Status status11 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                // The long is read and discarded so that nothing is left unread before
                // enforceNoDataAvail; the result is still null.
                data.readLong();
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status11, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 12:
                Status status12 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status12, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 13:
                Status status13 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                zzjs result13 = (zzjs) ParcelHelper.readTypedObject(data, zzjs.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CommonUtils2.resolveResult(status13, result13, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 14:
                Status status14 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status14, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 15:
                Status status15 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                resultObject = null;
                CommonUtils2.resolveResult(status15, resultObject, ((PhenotypeCallbackStub) this).callback);
                return true;
            case 16:
                Status status16 = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                long result16 = data.readLong();
                ParcelHelper.enforceNoDataAvail(data);
                // Code 16 is the only one that delivers the long, boxed as a Long.
                CommonUtils2.resolveResult(status16, Long.valueOf(result16), ((PhenotypeCallbackStub) this).callback);
                return true;
            default:
                // Unknown codes read nothing from the parcel.
                return false;
        }
    }
}
