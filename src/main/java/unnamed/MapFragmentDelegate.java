/*
 * Binder-facing contract that mirrors a map fragment's lifecycle so a host can forward each
 * lifecycle callback to a remote implementation. It also creates the view from wrapped inflater
 * and container objects and requests the map asynchronously through a callback stub. Every call
 * may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapFragmentDelegate extends IInterface {
    void onDestroyView() throws RemoteException;
    void onSaveInstanceState(Bundle bundle) throws RemoteException;
    void onPause() throws RemoteException;
    void initialize(WrappedObject activity, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;
    ObjectWrapper createView(WrappedObject inflater, WrappedObject container, Bundle bundle) throws RemoteException;
    void onMapReady() throws RemoteException;
    void onCreate(Bundle bundle) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
    void getMapAsync(MapReadyCallbackStub mapReadyCallbackStub) throws RemoteException;
}
