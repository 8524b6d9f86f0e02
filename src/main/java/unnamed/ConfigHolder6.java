/*
 * Holds an optional keyboard-action callback. A constructor mask can force the callback to null,
 * and the shared DEFAULT has none.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigHolder6 {
    public static final ConfigHolder6 DEFAULT;
    public final Function1<KeyboardActionScope, Unit> callback;

    static {
        // 63 has bit 0x10 set, so DEFAULT always holds a null callback.
        DEFAULT = new ConfigHolder6(63, null);
    }

    public ConfigHolder6(int mask, Function1 handler) {
        // Of the mask bits, only 0x10 is consulted. When it is set, the handler is dropped.
        Function1 resolved = (mask & 0x10) != 0 ? null : handler;
        this.callback = resolved;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ConfigHolder6) {
            ConfigHolder6 other = (ConfigHolder6) o;
            // Callbacks are compared by reference, so two distinct lambdas with the same behavior
            // make unequal holders.
            if (this.callback == other.callback) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1<KeyboardActionScope, Unit> callback = this.callback;
        // A null callback hashes to 0. Otherwise the hash is the callback's hash times 31.
        return (callback != null ? callback.hashCode() : 0) * 31;
    }
}
