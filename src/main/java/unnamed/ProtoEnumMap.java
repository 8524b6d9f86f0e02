/*
 * Maps an enum number to its value through one of two clearcut lookups picked by kind: 0 selects
 * the first, any other kind the second.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzap;
import com.google.android.gms.internal.clearcut.zzge;
public final class ProtoEnumMap implements com.google.android.gms.internal.clearcut.zzck
{
    public final int kind;

    public ProtoEnumMap(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int number)
    {
        switch (kind)
        {
            case 0:
                return zzap.zza.zzb.zze(number);

            default:
                return zzge.zzs.zzc.zzba(number);
        }
    }
}
