package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class EnumValueLookup implements com.google.android.gms.internal.clearcut.zzck {
    /**
     * Each lookup is delegated unchanged to zzge.zzs.zzb.zzaz.
     */
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzs.zzb.zzaz(i);
    }
}
