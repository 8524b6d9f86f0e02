package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over a screen's installation component (MonthlyPdfReportsFragment: index 4,
 * argument 6 of MonthlyPdfReportsPresenterProvider = MonthlyPdfReportsPresenter(.., MonthlyReportRepository
 * ..)); the component must be one that holds the reports repository (the Component interface
 * declares the accessor). Other indices fail like Dagger's switching providers for an unknown index.
 * No component in the tree supplies a MonthlyReportRepository to this screen (the only caller passes
 * the InstallationGatewayProvider); open.
 */
public final class SubcomponentBinding implements Factory {
    public final Object component;
    public final int index;

    public SubcomponentBinding(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                if (component instanceof Component) return Preconditions.checkNotNullFromComponent(((Component) component).getMonthlyReportRepository());
                throw new AssertionError(component);
            default:
                throw new AssertionError(index);
        }
    }
}
