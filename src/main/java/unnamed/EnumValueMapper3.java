package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
/**
 * The int-to-value mapping is left entirely to zzge.zzq.zzc.zzay.
 */
public final class EnumValueMapper3 implements com.google.android.gms.internal.clearcut.zzck {

    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzq.zzc.zzay(i);
    }
}
