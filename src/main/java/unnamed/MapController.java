/*
 * Wraps a MapDelegate so callers can register map listeners, read camera and projection data,
 * clear the map and add markers. Every method forwards to the delegate inside a try block and
 * hands any RemoteException to GeneralUtils2.throwAsRuntime. Methods that return a value give null
 * if that call returns normally. Listener and callback objects are wrapped in stub classes before
 * they reach the delegate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

public final class MapController {

    public MapSettings settings;
    public final MapDelegate mapDelegate;

    public interface MapClickListener {
        void onMapClick();
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Stores the delegate that every method forwards to; it is passed to
     * Preconditions2.checkNotNull first.
     */
    public MapController(MapDelegate mapDelegate) {
        new HashMap();
        new HashMap();
        Preconditions2.checkNotNull(mapDelegate);
        this.mapDelegate = mapDelegate;
    }

    public final void setOnCameraIdleListener(FinishCallback finishCallback) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // The callback reaches the delegate wrapped in a FinishCallbackStub, through the
            // delegate's long-click listener setter.
            mapDelegate.setOnMapLongClickListener(new FinishCallbackStub(finishCallback));
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public final void setOnMapClickListener(MapClickListener mapClickListener) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // The listener is wrapped in a MapLoadedCallbackStub before registration.
            mapDelegate.setOnMapClickListener(new MapLoadedCallbackStub(mapClickListener));
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface ClusterMarker {
    }

    public interface AnimationCallback {
        void onAnimationEnd();
    }

    public interface MarkerDragListener {
    }

    public interface MarkerInfoListener {
        void onInfo(RemoteWrapper remoteWrapper);
    }

    public interface MarkerActionListener {
        void onAction(RemoteWrapper remoteWrapper);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(RemoteWrapper remoteWrapper);
    }

    public final CameraPosition getCameraPosition() {
        try {
            return this.mapDelegate.getCameraPosition();
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
            // Reached only if throwAsRuntime returns instead of throwing.
            return null;
        }
    }

    public final MapRegionHolder getProjection() {
        try {
            // Builds the holder from the delegate's getUiSettings result.
            return new MapRegionHolder(this.mapDelegate.getUiSettings());
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
            return null;
        }
    }

    public final void moveCamera(DelegatingWrapper2 delegatingWrapper2) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // The wrapper's delegate must be an ObjectWrapper, otherwise the cast throws
            // ClassCastException.
            mapDelegate.setOnCameraMoveListener((ObjectWrapper) delegatingWrapper2.delegate);
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public final void clear() {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            mapDelegate.clear();
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public final RemoteWrapper addMarker(MarkerOptions markerOptions) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            RemoteHandle addMarker = mapDelegate.addMarker(markerOptions);
            if (addMarker != null) {
                // A marker options M value of 1 yields a DelegatingLayer; any other value yields a
                // plain RemoteWrapper.
                if (markerOptions.M == 1) {
                    return new DelegatingLayer(addMarker);
                }
                return new RemoteWrapper(addMarker);
            }
            // A null handle from the delegate is passed back as null without wrapping.
            return null;
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
            return null;
        }
    }

    public final void setOnMarkerClickListener(MarkerClickListener markerClickListener) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // A null listener is forwarded as null rather than being wrapped in an
            // OnMarkerClickListenerStub.
            if (markerClickListener == null) {
                mapDelegate.setOnPolylineClickListener(null);
            } else {
                mapDelegate.setOnPolylineClickListener(new OnMarkerClickListenerStub(markerClickListener));
            }
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public final void removeObject(DelegatingWrapper2 delegatingWrapper2) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // Same ObjectWrapper cast as moveCamera; the unwrapped object goes to the delegate's
            // camera idle listener setter.
            mapDelegate.setOnCameraIdleListener((ObjectWrapper) delegatingWrapper2.delegate);
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }

    public final void animateCamera(DelegatingWrapper2 delegatingWrapper2, CancelCallback cancelCallback) {
        MapDelegate mapDelegate = this.mapDelegate;
        try {
            // Passes the unwrapped ObjectWrapper together with the cancel callback wrapped in a
            // CancelableCallbackStub.
            mapDelegate.setOnMarkerClickListener((ObjectWrapper) delegatingWrapper2.delegate, new CancelableCallbackStub(cancelCallback));
        } catch (RemoteException e) {
            GeneralUtils2.throwAsRuntime(e);
        }
    }
}
