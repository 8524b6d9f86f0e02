/*
 * Holds one lazily created shared value; with mode NONE the initializer runs on first access
 * without synchronization.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoArgAction(6));
}
