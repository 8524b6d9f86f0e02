/*
 * Gives map entries value-based equals, hashCode and toString in the Map.Entry style, reading the
 * key and value through a cast of this to com.google.android.gms.internal.vision.h. Any subclass
 * that is not of that type fails with ClassCastException in all three methods.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class MapEntryBase<K, V> implements Map.Entry<K, V> {
    @Override
    public final boolean equals(@NullableDecl Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            com.google.android.gms.internal.vision.h self = (com.google.android.gms.internal.vision.h) this;
            if (ComposeUtils.equalsNullable(self.getKey(), entry.getKey()) && ComposeUtils.equalsNullable(self.getValue(), entry.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        com.google.android.gms.internal.vision.h self = (com.google.android.gms.internal.vision.h) this;
        Object key = self.getKey();
        Object value = self.getValue();
        // XORs the key hash with the value hash, counting null as 0: key 3 with a null value
        // hashes to 3.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        com.google.android.gms.internal.vision.h self = (com.google.android.gms.internal.vision.h) this;
        String key = String.valueOf(self.getKey());
        String value = String.valueOf(self.getValue());
        // Nulls print as the text null, so key a with a null value gives a=null.
        return key + "=" + value;
    }
}
