/*
 * Wraps a provider so each get call returns that provider's current value in an Optional, empty
 * when it yields null.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

public final class OptionalSupplier<Value> implements Provider<Optional<Value>> {
    public final Provider<Value> valueSupplier;

    public OptionalSupplier(Provider<Value> valueSupplier) {
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Optional<Value> get() {
        // The wrapped provider is queried on every call; no value is cached.
        Optional<Value> ofNullable = Optional.ofNullable(this.valueSupplier.get());
        ofNullable.getClass();
        return ofNullable;
    }
}
