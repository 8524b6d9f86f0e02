package unnamed;

import com.google.common.base.Optional;

public final class OptionalSupplier2 implements SessionRepository {

    public final SessionRepository delegate;

    public OptionalSupplier2(SessionRepository delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object value = com.google.android.gms.internal.measurement.f1.j;
        // The delegate must supply a Guava Optional, and the unwrapped value is cast to
        // ProvidedService; other types throw ClassCastException.
        return (ProvidedService) ((Optional) delegate.get()).g();
    }
}
