package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzg$zzb;

/**
 * Every int is passed to zzge$zzg$zzb.a and that result is returned unchanged.
 */
public final class EnumLiteVerifier implements ItemFactory {
    @Override // unnamed.ItemFactory
    public final EnumLite create(int i) {
        return zzge$zzg$zzb.a(i);
    }
}
