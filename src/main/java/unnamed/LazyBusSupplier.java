/*
 * Supplier that builds and returns a new NodeHolder on every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyBusSupplier implements Supplier {

    @Override
    public Object get() {
        return new NodeHolder<>(new org.jsoup.nodes.n(""), org.jsoup.nodes.i.class);
    }
}
