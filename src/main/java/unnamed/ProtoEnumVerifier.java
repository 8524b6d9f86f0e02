package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class ProtoEnumVerifier implements com.google.android.gms.internal.clearcut.zzck {
    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int number) {
        // Looks the number up via zzge.zzj.zza.zzat and returns the result unchanged.
        return zzge.zzj.zza.zzat(number);
    }
}
