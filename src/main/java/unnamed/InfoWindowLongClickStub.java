package unnamed;

/**
 * A binder stub for info window long click events.
 */
final public class InfoWindowLongClickStub extends ServiceBinderStub {
    /**
     * Forwards long clicks on a map marker's info window to this listener.
     */
    public final MapController.MarkerActionListener listener;

    public InfoWindowLongClickStub(MapController.MarkerActionListener listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
        this.listener = listener;
    }
}
