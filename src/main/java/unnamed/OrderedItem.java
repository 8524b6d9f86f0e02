/*
 * Comparable items that can also be turned into a payload object.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzmo;

public interface OrderedItem<T extends OrderedItem<T>> extends Comparable<T> {
    zzmo asPayload();
}
