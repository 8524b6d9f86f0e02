/*
 * Declares one accessor, getBillingTask, returning an object from the Play Billing library's
 * internal package.
 */
package unnamed;

public interface BillingResultProvider {
    com.google.android.gms.internal.play_billing.u getBillingTask();
}
