/*
 * Location callback stub that, on dispatchLocationResult(), hands a CallbackNotifier wrapping
 * itself to the holder's result for dispatch.
 */
package unnamed;

public final class LocationCallbackImpl extends LocationCallbackStub {
   public final ResultHolder callback;

   public LocationCallbackImpl(ResultHolder callback) {
      super("com.google.android.gms.location.ILocationCallback");
      this.callback = callback;
   }

   public final void dispatchLocationResult() {
      this.callback.getResult().dispatch(new CallbackNotifier(this));
   }
}
