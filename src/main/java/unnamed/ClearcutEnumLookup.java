package unnamed;

import com.google.android.gms.internal.clearcut.zzgt;
/**
 * Delegates every int lookup to zzgt.zza.zzb.zzbe and keeps no state.
 */
public final class ClearcutEnumLookup implements com.google.android.gms.internal.clearcut.zzck {
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzgt.zza.zzb.zzbe(i);
    }
}
