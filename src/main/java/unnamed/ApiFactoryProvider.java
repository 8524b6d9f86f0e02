package unnamed;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Builds an app-wide object from two providers, chosen by kind. Kind 6 is the HTTP client factory
 * (ZenbetorApiFactory) on the call scheduler and the per-request network metric factory. Every get()
 * builds a new object.
 */
public final class ApiFactoryProvider implements Factory {
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final int kind;

    public ApiFactoryProvider(Factory firstProvider, Factory secondProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
                return new ZenbetorApiFactory((Scheduler) this.firstProvider.get(), (Environment2) this.secondProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
