/*
 * A dagger Factory that builds one of several presenters, view models or helpers depending on
 * kind. It reads its inputs from a fixed argument plus three other providers. The first
 * constructor takes kind explicitly; the second is fixed to kind 4 and accepts only the types that
 * branch casts to. Each get() asks the providers again and creates a new object, so nothing is
 * cached here. The casts in each branch must match the providers passed for that kind, or get()
 * fails with ClassCastException.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class MultiTypeProvider implements Factory {
    /**
     * Selects the branch of get(): 0 to 4 each pick a specific product, and any other value falls
     * through to the network commissioning view contract.
     */
    public final int kind;
    public final Factory connectionProvider;
    /**
     * Despite the field names, each slot's meaning depends on kind: argument may be a
     * navigation-args object, a provider, or an InstanceFactory whose instance is read directly.
     */
    public final Object argument;
    public final Factory managerProvider;
    public final Factory resourcesProvider;

    public MultiTypeProvider(Object arg0, Factory managerProvider, Factory connectionProvider, Factory resourcesProvider, int kind) {
        this.kind = kind;
        this.argument = arg0;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Kind 4 only; module is not stored.
     */
    public MultiTypeProvider(VolumePriceSummaryModule module, InstanceFactory argument, DispatchSupplier managerProvider, ContextProvider2 connectionProvider, SwitchSupplier resourcesProvider) {
        this.kind = 4;
        this.argument = argument;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the navigation args directly rather than through a provider, taking
                // the activity and the skipIntro flag from them.
                HeatingTypeNavigationArgs args = (HeatingTypeNavigationArgs) this.argument;
                InstallationModelManager modelManager = (InstallationModelManager) ((ManagerProviderFactory2.InstallationModelProvider) this.managerProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ManagerProviderFactory2.ConnectionManagerProvider) this.connectionProvider).get();
                Resources resources = (Resources) ((ManagerProviderFactory2.ResourcesProvider) this.resourcesProvider).get();
                return new HeatingTypeCommissioningPresenter(modelManager, connectionManager, args.activity, args.skipIntro, resources);
            }
            case 1: {
                MonetizationManager monetizationManager = (MonetizationManager) ((ManagerProvider6) this.argument).get();
                MonetizationLocator monetizationLocator = (MonetizationLocator) ((AnalyticsProvider) this.managerProvider).get();
                InstallationRepository installationRepository = (InstallationRepository) ((ProviderSupplier4) this.connectionProvider).get();
                Session session = (Session) ((ServiceSupplier6) this.resourcesProvider).get();
                // PlusPlanManager takes its arguments in a different order from the fetch order:
                // repository, session, locator, then manager.
                return new PlusPlanManager(installationRepository, session, monetizationLocator, monetizationManager);
            }
            case 2: {
                // Kinds 2, 3 and 4 read InstanceFactory.instance for the screen-specific value, so
                // that value is fixed when this provider is built, while the other inputs come
                // from providers on every get().
                ScreenContext screenCtx = (ScreenContext) ((InstanceFactory) this.argument).instance;
                Navigator navigationManager = (Navigator) ((DependencyProvider9) this.managerProvider).get();
                InstallationModelManager modelManager = (InstallationModelManager) ((ServiceProvider11) this.connectionProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((IndexedProvider3) this.resourcesProvider).get();
                return new ScheduleDetailsRoomViewModel(screenCtx, navigationManager, modelManager, connectionManager);
            }
            case 3: {
                ViewModelActions viewModelActions = (ViewModelActions) ((InstanceFactory) this.argument).instance;
                Navigator navigationManager = (Navigator) ((ServiceProvider21) this.managerProvider).get();
                // The boolean is unboxed from the factory's instance, so a null there throws
                // NullPointerException.
                boolean isThermalRoomTemperatureSensor = ((Boolean) ((InstanceFactory) this.connectionProvider).instance).booleanValue();
                TimeFrameSelectionListener watchedEventsStorage = (TimeFrameSelectionListener) ((ComponentProvider2) this.resourcesProvider).get();
                return new ConditionalScreenPresenter(viewModelActions, navigationManager, isThermalRoomTemperatureSensor, watchedEventsStorage);
            }
            case 4: {
                VolumePriceSummaryScreenType volumePriceSummaryScreenType = (VolumePriceSummaryScreenType) ((InstanceFactory) this.argument).instance;
                TariffsLocator tariffPlanPicker = (TariffsLocator) ((DispatchSupplier) this.managerProvider).get();
                Context context = (Context) ((ContextProvider2) this.connectionProvider).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((SwitchSupplier) this.resourcesProvider).get();
                TariffLabelProvider volumePriceBasicScreen;
                // Both base-price types, shown or edited, get a BasePriceLabelProvider, and the
                // three tiered-price types all get a TieredWorkingPriceScreen built from the
                // context alone; for example, EDIT_TIERED_PRICE_FROM_TARIFF_SUMMARY yields new
                // TieredWorkingPriceScreen(context).
                switch (volumePriceSummaryScreenType) {
                    case BASE_PRICE:
                    case EDIT_BASE_PRICE:
                        volumePriceBasicScreen = (TariffLabelProvider) new BasePriceLabelProvider(context, tariffPlanPicker, featureFlagManager);
                        break;
                    case TIERED_PRICE:
                    case TIERED_PRICE_FROM_TARIFF_SUMMARY:
                    case EDIT_TIERED_PRICE_FROM_TARIFF_SUMMARY:
                        volumePriceBasicScreen = (TariffLabelProvider) new TieredWorkingPriceScreen(context);
                        break;
                    default:
                        // Any other screen type reaches unreachable(), and null is returned if
                        // that call returns.
                        ErrorReporter.unreachable();
                        volumePriceBasicScreen = null;
                        break;
                }
                return volumePriceBasicScreen;
            }
            default: {
                // In the default branch the argument is itself a Factory, and the manager and
                // connection slots are called through the plain Factory interface without a cast
                // to a specific provider type.
                ComposedContract viewContract = (ComposedContract) ((Factory) this.argument).get();
                NetworkCommissioningPresenter networkCommissioningPresenter = (NetworkCommissioningPresenter) this.managerProvider.get();
                ClipboardManager clipboardManager = (ClipboardManager) this.connectionProvider.get();
                BackCallback backCallback = (BackCallback) ((ManagerProvider7) this.resourcesProvider).get();
                return new NetworkCommissioningViewContract(viewContract, networkCommissioningPresenter, clipboardManager, backCallback);
            }
        }
    }
}
