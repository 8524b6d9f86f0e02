/*
 * Binder stub registered under the marker-drag listener descriptor, passing the fixed value 4 to
 * ServiceBinderStub and holding the listener.
 */
package unnamed;

public final class MarkerDragListenerStub extends ServiceBinderStub {
   public final MapController.MarkerDragListener listener;

   public MarkerDragListenerStub(MapController.MarkerDragListener listener) {
      super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 4);
      this.listener = listener;
   }
}
