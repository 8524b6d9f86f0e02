package unnamed;

import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Provider of a screen's presenter, the kind chosen by the int argument: first in the kind-first
 * form, last in the two-provider form (a new presenter on every call; callers scope it with
 * DoubleCheck). Kind 2 is built by TariffFragment:
 * ShgElectricityTariffPresenter from the screen (as its TariffView) and the five providers in the
 * order of the presenter's constructor; its price level locator needs nothing and is built here.
 * Only TariffFragment's kind-first 7-argument form is written (kind 2 = ShgElectricityTariffPresenter);
 * the kind-last callers (VentilationScheduleDetails, ImportScheduleSource, VentilationSettings,
 * AirQualityDetails, TextInputPriceView, TemperatureItemWidget, AddressGeoValidation,
 * ScheduleComponent, ResetScheduleDialog, TimePicker) build other presenters,
 * some also under kind 2; not written, except the two-provider form's kind 2 (CommissioningWelcome). Other kinds fail like Dagger's switching providers.
 */
public final class PresenterProvider implements Factory {
    public final int kind;
    public final Factory view;
    public final Factory modelManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory priceFormatterProvider;
    public final Factory navigationManagerProvider;
    public final Factory featureFlagProvider;
    /** The two-provider form's second provider (null in the kind-first form). */
    public final Factory dependency;
    /** True for the kind-last two-provider form, whose kinds are counted apart from the kind-first form's. */
    public final boolean twoProviderForm;

    public PresenterProvider(int kind, Factory view, Factory modelManagerProvider, Factory connectionManagerProvider, Factory priceFormatterProvider, Factory navigationManagerProvider, Factory featureFlagProvider) {
        this.kind = kind;
        this.view = view;
        this.modelManagerProvider = modelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dependency = null;
        this.twoProviderForm = false;
    }

    /**
     * The kind-last two-provider form: the screen and one dependency. Kind 2 is built by
     * CommissioningWelcomeFragment: CommissioningWelcomePresenterImpl from the screen and the
     * NavigationManager (AppComponentProvider kind 3). TemperatureItemWidget's kind 3 is not written.
     */
    public PresenterProvider(Factory view, Factory dependency, int kind) {
        this.kind = kind;
        this.view = view;
        this.dependency = dependency;
        this.twoProviderForm = true;
        this.modelManagerProvider = null;
        this.connectionManagerProvider = null;
        this.priceFormatterProvider = null;
        this.navigationManagerProvider = null;
        this.featureFlagProvider = null;
    }

    @Override
    public Object get() {
        if (twoProviderForm) {
            switch (kind) {
                case 2:
                    return new CommissioningWelcomePresenterImpl((CommissioningWelcomeView) view.get(), (NavigationManager) dependency.get());
                default:
                    throw new AssertionError(kind);
            }
        }
        switch (kind) {
            case 2:
                return new ShgElectricityTariffPresenter(
                        (TariffView) view.get(),
                        (InstallationModelManager) modelManagerProvider.get(),
                        (ConnectionManager) connectionManagerProvider.get(),
                        (PriceFormatter) priceFormatterProvider.get(),
                        (NavigationManager) navigationManagerProvider.get(),
                        new ShgElectricityPriceLevelListLocator(),
                        (FeatureFlagManager) featureFlagProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
