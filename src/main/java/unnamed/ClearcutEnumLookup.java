package unnamed;

import com.google.android.gms.internal.clearcut.zzgt$zza$zzb;

/**
 * Delegates every int lookup to zzgt$zza$zzb.a and keeps no state.
 */
public final class ClearcutEnumLookup implements ItemFactory {
    @Override
    public final EnumValue create(int i) {
        return zzgt$zza$zzb.a(i);
    }
}
