/*
 * Dagger factory whose get builds one of four objects chosen by kind. Each call combines the
 * instance held in key with a value taken from source, so nothing is cached here.
 */
package unnamed;

import com.zenbetor.vicare.screen.warning.note.WarningNotePresenter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DependencyProvider implements Factory {
    public final int kind;
    public final InstanceFactory key;
    public final Factory source;

    public DependencyProvider(InstanceFactory instanceHolder, Factory provider2, int i) {
        this.kind = i;
        this.key = instanceHolder;
        this.source = provider2;
    }

    /**
     * Sets the same fields as the other constructor, with source and key in swapped positions.
     */
    public DependencyProvider(Object obj, Factory provider2, InstanceFactory instanceHolder, int i) {
        this.kind = i;
        this.source = provider2;
        this.key = instanceHolder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider3 = this.source;
        InstanceFactory instanceHolder = this.key;
        switch (i) {
            case 0:
                // Kinds 0 and 1 both look up tariff data for the held instance read as a String,
                // and differ only in the provider class that source must be.
                return ((TariffRepository) ((SupplierAdapter) provider3).get()).getTariffData((String) instanceHolder.instance);
            case 1:
                return ((TariffRepository) ((ProviderGetter3) provider3).get()).getTariffData((String) instanceHolder.instance);
            case 2:
                return new SavingsCalculatorHelpPresenter((SavingsCalculatorHelpProvider) instanceHolder.instance, (IntegerPatternSeries) provider3.get());
            default:
                return new WarningNotePresenter((ScreenMarker5) instanceHolder.instance, (NavigationManager) ((AppDependencyFactory) provider3).get());
        }
    }
}
