package unnamed;

import com.google.android.gms.internal.clearcut.zzap$zza$zzb;
import com.google.android.gms.internal.clearcut.zzge$zzs$zzc;

/**
 * Resolves a clearcut enum number through one of two lookups. Any kind other than 0 uses the
 * second lookup.
 */
public final class ProtoEnumMap implements ClearcutEnumResolver
{
    public final int kind;

    public ProtoEnumMap(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final ClearcutEnumValue zzb(int number)
    {
        switch (kind)
        {
            case 0:
                return zzap$zza$zzb.a(number);

            default:
                return zzge$zzs$zzc.a(number);
        }
    }
}
