package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zze$zzb;

/**
 * Delegates the int-to-EnumLite lookup; no range check happens here.
 */
public final class EnumValueMapper2 implements ItemFactory {
    @Override
    public final EnumLite create(int i) {
        return zzge$zze$zzb.a(i);
    }
}
