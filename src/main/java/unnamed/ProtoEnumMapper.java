package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
/**
 * Maps a wire integer to its enum value through zzge.zzn.zzb.zzau.
 */
public final class ProtoEnumMapper implements com.google.android.gms.internal.clearcut.zzck {
    @Override // unnamed.ItemFactory
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzn.zzb.zzau(i);
    }
}
