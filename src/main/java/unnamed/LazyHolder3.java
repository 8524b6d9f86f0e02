/*
 * Holds two shared values that are created lazily, each built once on first access by its
 * supplier.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder3 {
    public static final Lazy lazyDefaults = LazyKt.lazy(new ValueSupplier5(6));
    public static final Lazy lazyOther = LazyKt.lazy(new SwitchSupplier2(6));
}
