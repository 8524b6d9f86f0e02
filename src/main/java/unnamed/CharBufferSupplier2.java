/*
 * Supplies a new 2048-element char array on every get() call.
 */
package unnamed;

import java.util.function.Supplier;

public final class CharBufferSupplier2 implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new char[2048];
    }
}
