/*
 * Looks up a zzcj for an integer code by passing it to zzge.zzq.zzb.zzax.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class ClearcutEnumLookup2 implements com.google.android.gms.internal.clearcut.zzck {
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzq.zzb.zzax(i);
    }
}
