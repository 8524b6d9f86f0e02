/*
 * Writes and reads GetServiceRequest objects in the SafeParcel layout. Each field is a header
 * carrying its field number, followed by its payload, and all fields sit inside an object header
 * whose end position bounds the read. writeGetServiceRequest emits fields 1 to 8 and 10 to 15 in
 * that order. createFromParcel loops over whatever fields are present until the end position, so
 * on reading the order is free and fields may be absent. newArray supplies typed arrays to the
 * Parcelable framework.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int headerStart = xlf.beginObjectHeader(20293, parcel);
        int i2 = getServiceRequest.c;
        // Fixed-size fields get an explicit header with size 4, followed by the raw int.
        xlf.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = getServiceRequest.d;
        xlf.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = getServiceRequest.e;
        xlf.writeHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        xlf.writeString(parcel, 4, getServiceRequest.f);
        xlf.writeIBinder(parcel, 5, getServiceRequest.g);
        xlf.writeTypedArray(parcel, 6, getServiceRequest.p, i);
        xlf.writeBundle(parcel, 7, getServiceRequest.s);
        xlf.writeParcelable(parcel, 8, getServiceRequest.u, i);
        // Field 9 is never written; on reading, a field 9 would reach the default branch and be
        // skipped.
        xlf.writeTypedArray(parcel, 10, getServiceRequest.v, i);
        xlf.writeTypedArray(parcel, 11, getServiceRequest.w, i);
        boolean z = getServiceRequest.x;
        xlf.writeHeader(parcel, 12, 4);
        // A boolean travels as a 4-byte int, 1 for true and 0 for false, matching readBoolean on
        // the read side.
        parcel.writeInt(z ? 1 : 0);
        int i5 = getServiceRequest.y;
        xlf.writeHeader(parcel, 13, 4);
        parcel.writeInt(i5);
        boolean z2 = getServiceRequest.z;
        xlf.writeHeader(parcel, 14, 4);
        parcel.writeInt(z2 ? 1 : 0);
        xlf.writeString(parcel, 15, getServiceRequest.E);
        // Closes the object header so that the reader can compute where the object ends.
        xlf.finishObjectHeader(headerStart, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object; the loop reads headers only while the position
        // is below it.
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: scopes and both feature arrays come from GetServiceRequest's
        // static arrays, and the bundle is a new empty Bundle. The strings, binder and account are
        // null, the ints are 0 and the booleans are false.
        Scope[] scopeArr = GetServiceRequest.K;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.L;
        Feature[] featureArr2 = featureArr;
        String str = null;
        IBinder iBinder = null;
        Account account = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        boolean z2 = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number.
            // For example, '\b' is field 8, '\n' is field 10 and '\r' is field 13.
            switch ((char) readInt) {
                case 1:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case '\b':
                    account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case '\n':
                    featureArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case '\f':
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown field numbers are skipped using the size in their header, so a
                    // parcel with extra fields is still readable.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, v);
        // The variables map as i3 to field 1, i4 to field 2, i2 to field 3, z to field 12, i to
        // field 13 and z2 to field 14. The constructor takes them in field-number order.
        return new GetServiceRequest(i3, i4, i2, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i, z2, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
