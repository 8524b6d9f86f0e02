package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzq$zzc;

/**
 * The int-to-value mapping is left entirely to zzge$zzq$zzc.a.
 */
public final class EnumValueMapper3 implements ItemFactory {

    @Override
    public final EnumValue create(int i) {
        return zzge$zzq$zzc.a(i);
    }
}
