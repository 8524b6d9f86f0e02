/*
 * Wraps a marker-click listener in a binder stub under the Google Maps marker-click interface
 * descriptor, passing 3 to the superclass.
 */
package unnamed;

public final class OnMarkerClickListenerStub extends ServiceBinderStub {
    public final MapController.MarkerClickListener listener;

    public OnMarkerClickListenerStub(MapController.MarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
        this.listener = listener;
    }
}
