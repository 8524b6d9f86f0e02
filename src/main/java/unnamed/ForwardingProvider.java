package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class ForwardingProvider implements Factory {
    public final Object source;
    public final int index;

    public ForwardingProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                // TariffsContractDataFragment.kt: ForwardingProvider(TariffsErrorProvider(.., 3),
                // 0) feeds TariffsContractDataPresenter(.., TariffAlertDialogFactory ..);
                // TariffAlertDialogFactory is built from a TariffsLocator
                return new TariffAlertDialogFactory((TariffsLocator) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
