package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzt$zzb;
import com.google.android.gms.internal.clearcut.zzt$zza$zzc;

public final class EnumLiteMapProvider implements ItemFactory {
    public final int caseIndex;

    public EnumLiteMapProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Case 0 uses zzge$zzt$zzb.a, and any other caseIndex uses zzt$zza$zzc.a.
     */
    @Override
    public final EnumLite zzb(int i) {
        switch (caseIndex) {
            case 0:
                return zzge$zzt$zzb.a(i);
            default:
                return zzt$zza$zzc.a(i);
        }
    }
}
