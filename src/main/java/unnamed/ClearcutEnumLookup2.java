package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzq$zzb;

public final class ClearcutEnumLookup2 implements ItemFactory {
    @Override
    public final EnumLite create(int i) {
        return zzge$zzq$zzb.a(i);
    }
}
