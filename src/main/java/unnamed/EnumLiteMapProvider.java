/*
 * Maps an int to a clearcut zzcj through one of two static lookups, chosen once by the caseIndex
 * passed to the constructor. The instance holds no other state, so the result depends only on
 * caseIndex and the argument.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
import com.google.android.gms.internal.clearcut.zzt;
public final class EnumLiteMapProvider implements com.google.android.gms.internal.clearcut.zzck {
    public final int caseIndex;

    public EnumLiteMapProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Case 0 uses zzge.zzt.zzb.zzbb, and any other caseIndex uses zzt.zza.zzc.zzc.
     */
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        switch (caseIndex) {
            case 0:
                return zzge.zzt.zzb.zzbb(i);
            default:
                return zzt.zza.zzc.zzc(i);
        }
    }
}
