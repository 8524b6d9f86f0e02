/*
 * Binder stub that registers itself under the billing-override callback interface descriptor and
 * keeps the given callback object.
 */
package unnamed;

public final class BillingOverrideServiceStub extends BaseBinderStub {
    public final com.google.android.gms.internal.play_billing.q0 callback;

    public BillingOverrideServiceStub(com.google.android.gms.internal.play_billing.q0 callback) {
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
