package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

public final class ImmutableListSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        // Each call returns a new ImmutableList.Builder instance; nothing is shared between calls.
        return new ImmutableList.Builder<>();
    }
}
