package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppComponentSupplier implements Factory {
    public final Object component;
    public final int index;

    public AppComponentSupplier(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 12:
                // MonthlyPdfReportsFragment.kt: argument 9 of MonthlyPdfReportsPresenterProvider =
                // MonthlyPdfReportsPresenter(.., DownloadClient ..) (the factory itself is not
                // written: its constructor has one parameter more than the call gives)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getDownloadClient());
            case 14:
                // SavingsTipsWidget.kt: feeds DelegatingProvider(.., 1) (= SwitchingProvider9 case 1), which builds the
                // ResourceWrapper from a Resources, for ModuleProvider case 6's SavingsTipsMapper
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
