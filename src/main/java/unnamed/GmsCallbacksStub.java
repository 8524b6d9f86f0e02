/*
 * Binder stub under the IGmsCallbacks interface descriptor that holds a BaseGmsClient and a
 * callback id, both set at construction; the client field stays mutable.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsCallbacksStub extends BinderStub {
    public final int callbackId;

    public GmsCallbacksStub(BaseGmsClient gmsCallbacks, int callbackId) {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
        this.gmsCallbacks = gmsCallbacks;
        this.callbackId = callbackId;
    }

    public BaseGmsClient gmsCallbacks;

}
