/*
 * Client-side binder proxy for a remote map marker. Each method takes a request parcel from
 * createRequest, writes its arguments and sends it with a fixed transaction code through the
 * AidlProxy base. Setters and actions use transactVoid. Getters use transactForReply, read the
 * result from the reply parcel and then recycle it. Each code must match the operation the remote
 * side expects under that number.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerRemoteProxy extends AidlProxy implements RemoteHandle {
    public MarkerRemoteProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel createRequest = createRequest();
        ParcelUtils.writeParcelable(createRequest, latLng);
        transactVoid(3, createRequest);
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        // The LatLng is read through LatLng.CREATOR before the reply is recycled, because a
        // recycled parcel must not be read again.
        Parcel reply = transactForReply(4, createRequest());
        LatLng latLng = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final boolean isSameAs(RemoteHandle other) throws RemoteException {
        Parcel createRequest = createRequest();
        // The other handle is written as a binder interface, and a nonzero int in the reply is
        // read as true.
        ParcelUtils.writeInterface(createRequest, other);
        Parcel reply = transactForReply(16, createRequest);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel createRequest = createRequest();
        createRequest.writeString(title);
        transactVoid(5, createRequest);
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel reply = transactForReply(6, createRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setSnippet(String snippet) throws RemoteException {
        Parcel createRequest = createRequest();
        createRequest.writeString(snippet);
        transactVoid(7, createRequest);
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel reply = transactForReply(8, createRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel createRequest = createRequest();
        createRequest.writeFloat(zIndex);
        transactVoid(27, createRequest);
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        // Actions that take no arguments still send the request parcel from createRequest, with
        // nothing written into it.
        transactVoid(1, createRequest());
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel reply = transactForReply(13, createRequest());
        // Booleans come back as an int, and any nonzero value means true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactVoid(11, createRequest());
    }

    @Override
    public final void setTag(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel createRequest = createRequest();
        // The tag is sent as a binder interface rather than as a parcelable.
        ParcelUtils.writeInterface(createRequest, objectWrapper);
        transactVoid(18, createRequest);
    }

    @Override
    public final int getId() throws RemoteException {
        Parcel reply = transactForReply(17, createRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
