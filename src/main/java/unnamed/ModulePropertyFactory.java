package unnamed;

import com.zenbetor.vicare.screen.consumption.ConsumptionModule;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Asks the screen's module for a value built from the one the given provider gives, the kind chosen
 * by the index fixed at construction (a new call on every get(), nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's module factories.
 */
public final class ModulePropertyFactory implements Factory {
    public final Object module;
    public final Provider source;
    public final int index;

    public ModulePropertyFactory(Object module, Provider source, int index) {
        this.module = module;
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // ConsumptionPercentageFragment.kt: ModulePropertyFactory(module, typeProvider, 2) feeds
                // ConsumptionPresenter(.., DomainAnalysisProperty ..)
                return ((ConsumptionModule) module).provideAnalysisProperty((ConsumptionScreen.ConsumptionType) source.get());
            default:
                throw new AssertionError(index);
        }
    }
}
