/*
 * Implements the clearcut zzck lookup by delegating zzb(int) to the static zzar of zzge.zze.zzb
 * and returning its result unchanged.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class EnumValueMapper2 implements com.google.android.gms.internal.clearcut.zzck {
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zze.zzb.zzar(i);
    }
}
