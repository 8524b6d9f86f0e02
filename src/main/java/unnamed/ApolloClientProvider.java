package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class ApolloClientProvider implements Factory {
    public final Object source;
    public final int index;

    public ApolloClientProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                // HeatingCircuitFragment.kt: feeds HeatingCircuitDetailsPresenterFactory() at
                // argument 7, which its get() casts to CircuitNameSource; CircuitNameSource is
                // built from a Context
                return new CircuitNameSource((Context) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
