/*
 * Each get call returns a new Completable that wraps a fresh CompositeSubscriber built from the
 * held model and function. CompletableCreate runs its source once for each subscriber, so every
 * subscription to a returned Completable invokes that CompositeSubscriber again.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.function.Function;
import javax.inject.Provider;

public final class CompletableCreateSupplier implements Provider {
    public final FeatureFilterChangeModel source;
    public final Function backgroundStateSupplier;

    public CompletableCreateSupplier(FeatureFilterChangeModel source, Function backgroundStateSupplier) {
        this.source = source;
        this.backgroundStateSupplier = backgroundStateSupplier;
    }

    @Override
    public final Object get() {
        CompositeSubscriber subscriber = new CompositeSubscriber(this.source, this.backgroundStateSupplier);
        return new CompletableCreate(subscriber);
    }
}
