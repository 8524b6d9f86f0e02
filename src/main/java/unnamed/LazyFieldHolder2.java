/*
 * Holds a field in one of two volatile forms and reports its serialized size from whichever form
 * is present.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzev;

public final class LazyFieldHolder2 {
    public volatile ProtoMessageWriter lazyValue;
    public volatile zzev value;

    public final int getSerializedSize() {
        // The value form wins when both are set; when neither is set, the size is 0.
        if (this.value != null) {
            return this.value.e();
        }
        if (this.lazyValue != null) {
            return this.lazyValue.zzn();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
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
