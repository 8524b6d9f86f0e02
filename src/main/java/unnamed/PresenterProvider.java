package unnamed;

import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Provider of a screen's presenter, the kind chosen by the first constructor argument (a new
 * presenter on every call; callers scope it with DoubleCheck). Kind 2 is built by TariffFragment:
 * ShgElectricityTariffPresenter from the screen (as its TariffView) and the five providers in the
 * order of the presenter's constructor; its price level locator needs nothing and is built here.
 * Only TariffFragment's kind-first 7-argument form is written (kind 2 = ShgElectricityTariffPresenter);
 * the kind-last callers (VentilationScheduleDetails, ImportScheduleSource, VentilationSettings,
 * AirQualityDetails, TextInputPriceView, TemperatureItemWidget, AddressGeoValidation,
 * ScheduleComponent, CommissioningWelcome, ResetScheduleDialog, TimePicker) build other presenters,
 * some also under kind 2; not written. Other kinds fail like Dagger's switching providers.
 */
public final class PresenterProvider implements Factory {
    public final int kind;
    public final Factory view;
    public final Factory modelManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory priceFormatterProvider;
    public final Factory navigationManagerProvider;
    public final Factory featureFlagProvider;

    public PresenterProvider(int kind, Factory view, Factory modelManagerProvider, Factory connectionManagerProvider, Factory priceFormatterProvider, Factory navigationManagerProvider, Factory featureFlagProvider) {
        this.kind = kind;
        this.view = view;
        this.modelManagerProvider = modelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public Object get() {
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
