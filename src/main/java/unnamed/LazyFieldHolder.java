/*
 * Holds a message and an extension in volatile fields. getSerializedSize reports the extension's
 * b() result when the extension is set, otherwise the message's own size, and 0 when neither is
 * set.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public final class LazyFieldHolder {
    public volatile SerializableMessage lazyField;
    public volatile zzacr extension;

    public final int getSerializedSize() {
        if (this.extension != null) {
            return this.extension.b();
        }
        return this.lazyField != null ? this.lazyField.getSerializedSize() : 0;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
