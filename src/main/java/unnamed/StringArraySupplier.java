/*
 * Each call returns a new 512-element String array whose slots are all null.
 */
package unnamed;

import java.util.function.Supplier;

public final class StringArraySupplier implements Supplier {
    @Override
    public final String[] get() {
        return new String[512];
    }
}
