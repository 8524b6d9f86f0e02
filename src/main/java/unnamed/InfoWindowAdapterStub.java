/*
 * Binder stub named for the maps info-window adapter interface, holding the cluster marker passed
 * in.
 */
package unnamed;

public final class InfoWindowAdapterStub extends ServiceBinderStub {
    public final MapController.ClusterMarker adapter;

    public InfoWindowAdapterStub(MapController.ClusterMarker adapter) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 6);
        this.adapter = adapter;
    }
}
