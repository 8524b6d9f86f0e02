/*
 * Routes marker events to listeners kept per marker. Each callback looks up the ListenerEntry
 * stored for the RemoteWrapper in the inherited sessionsByKey map and forwards the event to one
 * listener field. A missing entry or a null listener turns the event into a no-op, and
 * onMarkerClick then returns false.
 */
package unnamed;

public final class MappedListenerDispatcher extends RemoteClientManager<RemoteWrapper, MappedListenerDispatcher.ListenerEntry> implements MapController.MarkerInfoListener, MapController.MarkerClickListener, MapController.MarkerDragListener, MapController.ClusterMarker, MapController.MarkerActionListener {
    public MappedListenerDispatcher(MapController controller) {
        super(controller);
    }

    @Override
    public final void onMarkerAction(RemoteWrapper remote) {
        ListenerEntry entry;
        MapController.MarkerActionListener listener;
        entry = (ListenerEntry) this.sessionsByKey.get(remote);
        // Action events go to the entry's clickListener field.
        if (entry != null && (listener = entry.clickListener) != null) {
            listener.onMarkerAction(remote);
        }
    }

    @Override
    public final boolean onMarkerClick(RemoteWrapper remote) {
        ListenerEntry entry = (ListenerEntry) sessionsByKey.get(remote);
        if (entry != null) {
            // Click events go to filterListener, and its boolean becomes the result.
            MapController.MarkerClickListener filterListener = entry.filterListener;
            if (filterListener != null)
                return filterListener.onMarkerClick(remote);
        }
        return false;
    }

    @Override
    public final void onMarkerInfo(RemoteWrapper remote) {
        ListenerEntry entry = (ListenerEntry) sessionsByKey.get(remote);
        if (entry != null) {
            // Info events go to dismissListener.
            MapController.MarkerInfoListener dismissListener = entry.dismissListener;
            if (dismissListener != null) {
                dismissListener.onMarkerInfo(remote);
            }
        }
    }

    /**
     * Listener set for one marker. Each field is read by exactly one callback above, and any field
     * may stay null.
     */
    public final class ListenerEntry extends RemoteClientManager.ClientSession {
        public ListenerEntry() {
            super(MappedListenerDispatcher.this);
        }

        public MapController.MarkerInfoListener dismissListener;
        public MapController.MarkerActionListener clickListener;
        public MapController.MarkerClickListener filterListener;
    }
}
