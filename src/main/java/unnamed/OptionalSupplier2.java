/*
 * Supplier that reads a Guava Optional from its delegate, calls g on it and returns the result
 * cast to ProvidedService.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.common.base.Optional;

public final class OptionalSupplier2 implements Supplier {

    public final Supplier delegate;

    public OptionalSupplier2(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object value = com.google.android.gms.internal.measurement.f1.j;
        // A delegate that supplies anything other than an Optional throws ClassCastException here.
        return (ProvidedService) ((Optional) delegate.get()).g();
    }
}
