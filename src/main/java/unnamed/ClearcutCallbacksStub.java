/*
 * Binder callback stub that registers itself under the clearcut logger callbacks descriptor and
 * keeps the sink given to it.
 */
package unnamed;

public final class ClearcutCallbacksStub extends BaseGmfScreen {
   public final ClearcutResultSink callback;

   public ClearcutCallbacksStub(ClearcutResultSink callback) {
      this.callback = callback;
      this.attachInterface(this, "com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
   }
}
