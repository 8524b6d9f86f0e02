/*
 * Merges a source map into a target map and returns the map that now holds the entries, which may
 * be a different object from target. If the source is empty, target is returned untouched.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgv;

import java.util.AbstractMap;

public final class MapMerger {

    public static final zzgv mergeInto(Object target, Object source) {
        zzgv result = (zzgv) target;
        AbstractMap map = (zzgv) source;
        if (!map.isEmpty()) {
            if (!result.c()) {
                result = result.a();
            }
            result.e();
            if (!map.isEmpty()) {
                result.putAll(map);
            }
        }
        return result;
    }
}
