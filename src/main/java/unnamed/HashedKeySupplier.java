/*
 * Supplier that, on each get(), runs the input's bytes and further bytes through chained Guava
 * Hashing calls. It returns what keyStore.encoding makes of the result, and nothing is cached.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.common.hash.Hashing;

public final class HashedKeySupplier implements Supplier {
    public final CachedFileLocator keyStore;
    public final String input;

    public HashedKeySupplier(CachedFileLocator keyStore, String input) {
        this.keyStore = keyStore;
        this.input = input;
    }

    @Override
    public final Object get() {
        // String.getBytes() uses the platform default charset, so the same input can hash
        // differently on platforms whose default charset differs.
        byte[] hash = Hashing.a()
                .a()
                .L0(this.input.getBytes())
                .J0((byte) 0)
                .L0("".getBytes())
                .B0()
                .a();
        return this.keyStore.encoding.c(hash);
    }
}
