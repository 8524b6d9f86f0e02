/*
 * Interface whose field initialiser passes three billing action constants to zzbz.b once.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbz;
import com.google.android.gms.internal.play_billing.zzjk;

public interface BillingActionRegistry {

    int DEFAULT_CODE = 0;

    /**
     * This is not a compile-time constant, so reading it initialises the interface and runs the
     * registration; reading DEFAULT_CODE alone does not.
     */
    boolean actionsRegistered = registerBillingActions();

    static boolean registerBillingActions() {
        zzbz.b(zzjk.PURCHASES_UPDATED_ACTION, zzjk.LOCAL_PURCHASES_UPDATED_ACTION, zzjk.ALTERNATIVE_BILLING_ACTION);
        return true;
    }
}
