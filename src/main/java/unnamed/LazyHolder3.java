package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

/**
 * Both values are created on first access, not at class load.
 */
public final class LazyHolder3 {
    public static final Lazy lazyDefaults = LazyKt__LazyJVMKt.lazy(new ValueSupplier5(6));
    public static final Lazy lazyOther = LazyKt__LazyJVMKt.lazy(new SwitchSupplier2(6));
}
