package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzj$zza;

public final class ProtoEnumVerifier implements ItemFactory {
    @Override
    public final EnumLite zzb(int number) {
        // Looks the number up via zzge$zzj$zza.a and returns the result unchanged.
        return zzge$zzj$zza.a(number);
    }
}
