/*
 * Serves several roles chosen by kind. accept treats first as a messaging client and second as a
 * register request: it writes the app's version code into the request, builds API metadata, and
 * sends both with a callback stub in a binder transaction with code 1 to the cloud messaging
 * service. With kind 2, first and second are strings and the object acts as a value pair for
 * equals, hashCode and toString; other kinds keep identity semantics. accept does not check kind,
 * so its casts hold only when the fields carry the client and request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistrationRequestCaller implements RemoteBiConsumer {
    public final int kind;
    public Object first;
    public Object second;

    public RegistrationRequestCaller(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 2 leaves both fields null; any other kind starts with an empty atomic reference and an
     * empty IndexedMap.
     */
    public RegistrationRequestCaller(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                return;
            default:
                this.first = new AtomicReference<>();
                this.second = new IndexedMap<>();
                return;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        CloudMessagingClient messagingClient = (CloudMessagingClient) this.first;
        TaskResultSource resultSource = (TaskResultSource) obj2;
        ServiceClient serviceClient = (CloudMessagingServiceClient) obj;
        RegisterCallbackStub callbackStub = new RegisterCallbackStub(messagingClient, resultSource);
        Context context = messagingClient.context;
        int i = 0;
        try {
            i = SharedInstanceHolder.getInstance(context).getPackageInfo(0, context.getPackageName()).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // version code stays 0
        }
        RegisterRequest registerRequest = (RegisterRequest) this.second;
        // The request is changed in place, so it carries the version code of the latest accept
        // call.
        registerRequest.p = i;
        BinderProxy3 binderProxy = (BinderProxy3) serviceClient.getService();
        serviceClient.getContext();
        ComplianceOptions options = new ComplianceOptions(true, -1, -1, 0);
        Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
        ApiMetadata metadata = new ApiMetadata(options, false);
        // metadata2 takes the first object's c, true as its second argument, and the same e, which
        // is false.
        metadata.e = false;
        boolean z = metadata.e;
        ApiMetadata metadata2 = new ApiMetadata(metadata.c, true);
        metadata2.e = z;
        binderProxy.getClass();
        // Parcel order is interface token, callback binder, then a 1 before each parcelable, first
        // the request and then the metadata; the service reads in this order.
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        int defaultValue = Defaults4.DEFAULT_VALUE;
        obtain.writeStrongBinder(callbackStub);
        obtain.writeInt(1);
        registerRequest.writeToParcel(obtain, 0);
        obtain.writeInt(1);
        metadata2.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            binderProxy.binder.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            obtain2.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 2:
                boolean z = false;
                if (obj instanceof Pair2) {
                    Pair2 pair = (Pair2) obj;
                    Object otherFirst = pair.first;
                    String ownFirst = (String) this.first;
                    // Each field matches by reference or by equals, so two nulls match, while null
                    // against a non-null string does not.
                    if (otherFirst == ownFirst || (otherFirst != null && otherFirst.equals(ownFirst))) {
                        Object otherSecond = pair.second;
                        String ownSecond = (String) this.second;
                        if (otherSecond == ownSecond || (otherSecond != null && otherSecond.equals(ownSecond))) {
                            z = true;
                        }
                    }
                }
                return z;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 2:
                String ownFirst = (String) this.first;
                int hashCode = ownFirst == null ? 0 : ownFirst.hashCode();
                String ownSecond = (String) this.second;
                // XOR of the two string hashes with 0 for null; equal first and second strings
                // give 0, and two nulls give 0.
                return hashCode ^ (ownSecond != null ? ownSecond.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Prints as Pair{first second}, e.g. Pair{a b}; a null field prints as null.
                return "Pair{" + ((String) this.first) + " " + ((String) this.second) + "}";
            default:
                return super.toString();
        }
    }
}
