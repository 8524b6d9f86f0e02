/*
 * Supplies a new two-element char array, typed as Object, on every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class CharBufferSupplier implements Supplier {
    @Override
    public final Object get() {
        return new char[2];
    }
}
