/*
 * On each get, wraps the source's current value in a new WrappedValue and returns it inside a
 * Guava Optional made by Optional.d.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalSupplier3 implements SessionRepository {
    public final OptionalSource source;

    public OptionalSupplier3(OptionalSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return Optional.d(new WrappedValue(this.source.value));
    }
}
