package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
/**
 * Every int is passed to zzge.zzg.zzb.zzas and that result is returned unchanged.
 */
public final class EnumLiteVerifier implements com.google.android.gms.internal.clearcut.zzck {
    @Override // unnamed.ItemFactory
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzg.zzb.zzas(i);
    }
}
