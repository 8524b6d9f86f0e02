package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class DispatcherProvider implements Factory {
    public final Object source;
    public final int index;

    public DispatcherProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // TariffsFeedinFragment.kt: feeds TariffsFeedinPresenterFactory() at argument 9,
                // which its get() casts to TariffCardMapper; TariffCardMapper is built from a
                // PvInverterStrings
                return new TariffCardMapper((PvInverterStrings) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
