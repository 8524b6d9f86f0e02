package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzo$zzb;

/**
 * Passes each int unchanged to the clearcut lookup and returns its result.
 */
public final class ProtoEnumFactory implements ItemFactory {
    @Override // unnamed.ItemFactory
    public final ProtoEnumValue create(int i) {
        return zzge$zzo$zzb.a(i);
    }
}
