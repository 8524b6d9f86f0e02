/*
 * A LazyProvider3 built from a Kotlin Function0 supplier, which it passes unchanged to the parent
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredSupplierSingle<T> extends LazyProvider3<T> {
    public DeferredSupplierSingle(Function0 supplier) {
        super(supplier);
    }
}
