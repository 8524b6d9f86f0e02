/*
 * Supplies a new, empty LinkedList on every get call rather than a shared one.
 */
package unnamed;

import java.util.LinkedList;
import java.util.function.Supplier;

public final class LinkedListSupplier implements Supplier {

    @Override
    public Object get() {
        return new LinkedList<>();
    }

}
