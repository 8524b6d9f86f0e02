/*
 * Binder stub created under the maps info-window-click listener descriptor, holding the marker
 * info listener.
 */
package unnamed;

public final class InfoWindowClickListenerStub extends ServiceBinderStub {
    public final MapController.MarkerInfoListener listener;

    public InfoWindowClickListenerStub(MapController.MarkerInfoListener listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 0);
	    this.listener = listener;
    }
}
