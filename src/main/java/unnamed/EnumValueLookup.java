package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzs$zzb;

public final class EnumValueLookup implements ItemFactory {
    /**
     * Each lookup is delegated unchanged to zzge$zzs$zzb.a.
     */
    @Override
    public final qpf zzb(int i) {
        return zzge$zzs$zzb.a(i);
    }
}
