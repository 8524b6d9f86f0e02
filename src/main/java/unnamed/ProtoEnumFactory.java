/*
 * Implements the zzck lookup by passing the number straight to zzge.zzo.zzb.zzaw and returning its
 * result.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge;
public final class ProtoEnumFactory implements com.google.android.gms.internal.clearcut.zzck {
    @Override // unnamed.ItemFactory
    public final com.google.android.gms.internal.clearcut.zzcj zzb(int i) {
        return zzge.zzo.zzb.zzaw(i);
    }
}
