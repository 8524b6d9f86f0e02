/*
 * Declares an empty subclass that adds no fields or methods of its own.
 */
package unnamed;

public class BillingResponseHolder extends com.google.android.gms.internal.play_billing.f {
}
