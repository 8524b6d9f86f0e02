package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzn$zzb;

/**
 * Maps a wire integer to its enum value through zzge$zzn$zzb.a.
 */
public final class ProtoEnumMapper implements ItemFactory {
    @Override // unnamed.ItemFactory
    public final ProtoEnumValue create(int i) {
        return zzge$zzn$zzb.a(i);
    }
}
