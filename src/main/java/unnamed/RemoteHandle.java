package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * The marker's remote interface ({@code IMarkerDelegate}): MarkerRemoteProxy sends each call to the
 * map service, MarkerDelegateStub receives them. isSameAs and getId are the remote equals and hash
 * code (transactions 16 and 17) that RemoteWrapper uses.
 */
public interface RemoteHandle extends IInterface {
    void setPosition(LatLng latLng) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    boolean isSameAs(RemoteHandle other) throws RemoteException;

    void setTitle(String title) throws RemoteException;

    String getTitle() throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    String getSnippet() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    int getId() throws RemoteException;

    void setTag(ObjectWrapper tag) throws RemoteException;
}
