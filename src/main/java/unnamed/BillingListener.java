/*
 * Callback contract that hands an implementer a Play Billing result together with the
 * TelemetryBatch it belongs to.
 */
package unnamed;

public interface BillingListener {
    void onBillingResult(com.android.billingclient.api.BillingResult billing, TelemetryBatch telemetryBatch);
}
