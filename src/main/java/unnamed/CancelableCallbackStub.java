/*
 * Binder stub created with the maps ICancelableCallback descriptor and code 5, holding the given
 * MapController.CancelCallback.
 */
package unnamed;

public final class CancelableCallbackStub extends ServiceBinderStub {
    public final MapController.CancelCallback callback;

    public CancelableCallbackStub(MapController.CancelCallback cancelCallback) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 5);
        this.callback = cancelCallback;
    }
}
