package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class InstallationServiceProvider implements Factory {
    public final Object component;
    public final int index;

    public InstallationServiceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // FinanceAnalysisFragment.kt: argument 1 of FinanceAnalysisPresenterFactory =
                // FinanceAnalysisPresenter(.., InstallationModelManager ..)
            case 2:
                // ElectricityConsumptionHistoryFragment.kt: feeds HistoryScreenProvider() at
                // argument 2, which its get() casts to InstallationModelManager
            case 9:
                // ConsentlessWriter.kt (the VCS current limit screen): argument 2 of
                // MultiSourceFactory (its CurrentLimitPresenter case) = CurrentLimitPresenter(..,
                // InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            default:
                throw new AssertionError(index);
        }
    }
}
