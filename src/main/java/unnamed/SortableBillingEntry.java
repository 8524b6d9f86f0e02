/*
 * Declares a Comparable billing entry that exposes two Play Billing objects and a boolean.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzir;
import com.google.android.gms.internal.play_billing.zzis;

public interface SortableBillingEntry extends Comparable {
   zzir zzb();

   boolean zze();

   zzis zzc();
}
