/*
 * Loads a Google Maps fragment delegate lazily and queues map-ready callbacks until the delegate
 * exists. Loading starts only after both activity and mapReadyCallback are set and no delegate
 * exists yet. On success, each queued callback is forwarded to getMapAsync through the new
 * delegate and the queue is emptied. If loading fails or gives no delegate, the queued callbacks
 * stay pending for a later call.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

public final class GoogleMapLoader extends OperationQueue {
    /**
     * The activity and mapReadyCallback fields must both be non-null before loadMapIfReady does
     * anything.
     */
    public MapRegionHolder mapReadyCallback;
    public Activity activity;
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public final SupportMapFragment mapFragment;

    public GoogleMapLoader(SupportMapFragment supportMapFragment) {
        this.mapFragment = supportMapFragment;
    }

    public final void loadMapIfReady() {
        Activity activity = this.activity;
        // The delegate == null check stops a second load once a delegate exists, so repeated calls
        // are harmless after success.
        if (activity != null && this.mapReadyCallback != null && this.delegate == null) {
            try {
                boolean initialized = MapsInitializer.a;
                synchronized (MapsInitializer.class) {
                    // MapsInitializer is initialized under a lock on its class, so concurrent
                    // loaders do not initialize it twice at the same time.
                    MapsInitializer.a(activity);
                }
                BoxService boxService = MapsServiceLoader.getCreator(this.activity);
                Activity activity2 = this.activity;
                MapFragmentDelegate fragmentDelegate = boxService.newMapFragmentDelegate(new WrappedObject<>(activity2));
                if (fragmentDelegate != null) {
                    // The loop below reads this.delegate, so it relies on onDelegateCreated having
                    // set it. A null delegate throws at getClass().
                    this.mapReadyCallback.onDelegateCreated(new MapFragmentLifecycleDelegate(this.mapFragment, fragmentDelegate));
                    ArrayList arrayList = this.pendingCallbacks;
                    for (ResultCallback6 onMapReadyCallback : (ArrayList<ResultCallback6>) arrayList) {
                        MapFragmentLifecycleDelegate mapContainer = this.delegate;
                        mapContainer.getClass();
                        try {
                            // A RemoteException from one callback is rethrown at once as
                            // RuntimeRemoteException. That exits the loop before the clear, so the
                            // remaining callbacks stay queued.
                            mapContainer.fragmentDelegate.getMapAsync(new MapReadyCallbackStub(onMapReadyCallback));
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    // Clearing runs only after every queued callback has been forwarded, so no
                    // callback is sent twice.
                    arrayList.clear();
                    return;
                }
            } catch (RemoteException e2) {
                // A RemoteException from initialization goes to
                // DefaultServiceProvider.throwAsRuntime. A missing Play services exception is
                // swallowed: nothing is cleared, and the callbacks stay queued.
                DefaultServiceProvider.throwAsRuntime(e2);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }
}
