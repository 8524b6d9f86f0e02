package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

public final class ImmutableListSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        // Each call returns a new ImmutableList.a instance; nothing is shared between calls.
        ImmutableList.b empty = ImmutableList.d;
        return new ImmutableList.a<>();
    }
}
