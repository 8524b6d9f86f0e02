package unnamed;

import java.util.Optional;

public final class OptionalSupplier<Value> implements Provider3<Optional<Value>> {
    public final Provider3<Value> valueSupplier;

    public OptionalSupplier(Provider3<Value> valueSupplier) {
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Optional<Value> get() {
        // A null from the wrapped supplier becomes Optional.empty(), so get() never returns null.
        Optional<Value> ofNullable = Optional.ofNullable(this.valueSupplier.get());
        ofNullable.getClass();
        return ofNullable;
    }
}
