/*
 * Client-side binder proxy. Each method builds a request parcel through createRequestWithToken,
 * writes its arguments in a fixed order and sends them with a fixed transaction code through
 * transactForReply. It then reads an int or a Bundle from the reply and recycles the reply. The
 * codes used are 1, 3, 4, 8, 10, 11 and 901, and the remote side must read the fields in exactly
 * the order written here.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ServiceProxy
extends AidlProxy
implements ServiceInterface {
    @Override
    public final int isSupported(int n, String object, String object2) throws RemoteException {
        // Code 1: the int and both strings go out in argument order, and the reply's first int is
        // the result.
        Parcel parcel = this.createRequestWithToken();
        parcel.writeInt(n);
        parcel.writeString(object);
        parcel.writeString(object2);
        Parcel reply = this.transactForReply(1, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getIntentBundle(String object, String string, String string2) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        // The leading int here is the constant 3, not a parameter, and a null string is appended
        // after the three strings before sending with code 3.
        parcel.writeInt(3);
        parcel.writeString(object);
        parcel.writeString(string);
        parcel.writeString(string2);
        parcel.writeString(null);
        Parcel reply = this.transactForReply(3, parcel);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle)BundleParcelHelper.readBundle(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getItemsBundleWithExtras(int n, String object, String string, String string2, Bundle bundle) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        parcel.writeInt(n);
        parcel.writeString(object);
        parcel.writeString(string);
        parcel.writeString(string2);
        int flags = BundleParcelHelper.flags;
        // The 1 written before the Bundle marks it as present, as Parcelable arguments are written
        // over binder; a null bundle would fail at writeToParcel with NullPointerException.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = this.transactForReply(11, parcel);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle)BundleParcelHelper.readBundle(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getIntentBundleWithExtras(int n, String object, String string, String parcelable, Bundle bundle) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        parcel.writeInt(n);
        parcel.writeString(object);
        parcel.writeString(string);
        parcel.writeString(parcelable);
        // Unlike getItemsBundleWithExtras, a null string sits between the strings and the Bundle,
        // and the code is 8 rather than 11.
        parcel.writeString(null);
        int flags = BundleParcelHelper.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = this.transactForReply(8, parcel);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle)BundleParcelHelper.readBundle(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getItemsBundle(String object, String string, String string2) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        // Uses the same fixed leading 3 as getIntentBundle, but with no trailing null string and
        // with code 4.
        parcel.writeInt(3);
        parcel.writeString(object);
        parcel.writeString(string);
        parcel.writeString(string2);
        Parcel reply = this.transactForReply(4, parcel);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle)BundleParcelHelper.readBundle(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final int isSupportedWithExtras(int n, String object, String string, Bundle parcelable) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        parcel.writeInt(n);
        parcel.writeString(object);
        parcel.writeString(string);
        int flags = BundleParcelHelper.flags;
        // Presence marker again; the reply here is read as an int, reusing n for the result.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
        Parcel reply = this.transactForReply(10, parcel);
        n = reply.readInt();
        reply.recycle();
        return n;
    }

    @Override
    public final Bundle getDetailsBundleWithExtras(int n, String object, String string, Bundle parcelable, Bundle bundle) throws RemoteException {
        Parcel parcel = this.createRequestWithToken();
        parcel.writeInt(n);
        parcel.writeString(object);
        parcel.writeString(string);
        int flags = BundleParcelHelper.flags;
        // Two Bundles follow in parameter order, each with its own presence marker 1.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = this.transactForReply(901, parcel);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle)BundleParcelHelper.readBundle(reply);
        reply.recycle();
        return result;
    }

    /**
     * The binder, the string and the int are handed to AidlProxy unchanged.
     */
    public ServiceProxy(IBinder iBinder, String string, int n) {
        super(iBinder, string, n);
    }
}
