/*
 * Binder stub that holds a map listener and registers under the map-loaded callback interface
 * descriptor, with 2 passed to the superclass.
 */
package unnamed;

public final class MapLoadedCallbackStub extends ServiceBinderStub {
   public final MapController.MapClickListener callback;

   public MapLoadedCallbackStub(MapController.MapClickListener callback) {
      super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 2);
      this.callback = callback;
   }
}
