/*
 * Declares the remote calls on a map over an Android binder interface: camera moves and
 * animations, marker creation, zoom limits, camera-target bounds, and one setter per event
 * listener or callback. Each method declares RemoteException, so callers must handle failure of
 * the remote side on every call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public interface MapDelegate extends IInterface {
    /**
     * Camera updates arrive wrapped in a WrappedObject rather than as a typed object;
     * animateCamera and animateCameraWithCallback take the same wrapper.
     */
    void moveCamera(WrappedObject cameraUpdate) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void clear() throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    /**
     * Returns a RemoteHandle for the new marker instead of the marker itself.
     */
    RemoteHandle addMarker(MarkerOptions options) throws RemoteException;

    void setContentDescription(String description) throws RemoteException;

    void animateCameraWithCallback(WrappedObject cameraUpdate, CameraCallback callback) throws RemoteException;

    void animateCamera(WrappedObject cameraUpdate) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener listener) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException;

    /**
     * Zoom preferences are plain floats; setMinZoomPreference below sets the matching lower bound.
     */
    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    void setMinZoomPreference(float minZoom) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedListener callback) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapterStub adapter) throws RemoteException;
}
