/*
 * Serves as a Dagger factory for two presenters, chosen by caseIndex: 0 builds a
 * NetworkOnboardingCommissioningPresenter, and any other value builds a
 * SavingsOverviewHistoryPresenter. Both cases read all thirteen supplier slots, but a slot may
 * hold unrelated dependencies in the two cases. The slot names therefore do not describe what a
 * case takes from them; the casts in get() decide that. Each get() call builds a new presenter.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkOnboardingCommissioningPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class PresenterProvider8 implements Factory {
    /**
     * 0 selects the commissioning presenter; every other value, negative ones included, selects
     * the savings-history presenter.
     */
    public final int caseIndex;
    public final Factory analyticsSupplier;
    public final Factory bleSupplier;
    public final Factory clockSupplier;
    public final Factory connectionManagerSupplier;
    public final Factory dataManagerSupplier;
    public final Factory deviceSupplier;
    public final Factory localeSupplier;
    public final Factory loggerSupplier;
    public final Factory presenterDependencySupplier;
    public final Factory resourcesSupplier;
    public final Factory settingsSupplier;
    public final Factory storageSupplier;
    public final Factory visualSupplier;

    /**
     * Arguments are stored by parameter name, in an order unlike the field declarations. A
     * supplier passed in the wrong position fails its cast only when get() runs.
     */
    public PresenterProvider8(Factory connectionManagerSupplier, Factory presenterDependencySupplier, Factory storageSupplier, Factory settingsSupplier, Factory clockSupplier, Factory localeSupplier, Factory bleSupplier, Factory deviceSupplier, Factory analyticsSupplier, Factory dataManagerSupplier, Factory visualSupplier, Factory resourcesSupplier, Factory loggerSupplier, int caseIndex) {
        this.caseIndex = caseIndex;
        this.connectionManagerSupplier = connectionManagerSupplier;
        this.presenterDependencySupplier = presenterDependencySupplier;
        this.storageSupplier = storageSupplier;
        this.settingsSupplier = settingsSupplier;
        this.clockSupplier = clockSupplier;
        this.localeSupplier = localeSupplier;
        this.bleSupplier = bleSupplier;
        this.deviceSupplier = deviceSupplier;
        this.analyticsSupplier = analyticsSupplier;
        this.dataManagerSupplier = dataManagerSupplier;
        this.visualSupplier = visualSupplier;
        this.resourcesSupplier = resourcesSupplier;
        this.loggerSupplier = loggerSupplier;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                // Four slots are cast to NetworkCommissioningComponent provider classes before
                // get(), so in this case they must be exactly those providers or a
                // ClassCastException follows. The other nine are used only through the Factory
                // interface.
                ConnectionManager manager = (ConnectionManager) ((NetworkCommissioningComponent.ConnectionManagerProvider) this.connectionManagerSupplier).get();
                RelayView relayView = (RelayView) this.presenterDependencySupplier.get();
                Navigator navigator = (Navigator) this.storageSupplier.get();
                NetworkState network = (NetworkState) this.settingsSupplier.get();
                GatewayConfiguration bleAdapter = (GatewayConfiguration) this.clockSupplier.get();
                FeatureFlagManager gatewayDataSource = (FeatureFlagManager) this.localeSupplier.get();
                Toggleable endpointProvider = (Toggleable) this.bleSupplier.get();
                InstallationRepository featureFlags = (InstallationRepository) this.deviceSupplier.get();
                UserRepository2 materialDialogDelegate = (UserRepository2) this.analyticsSupplier.get();
                ParcelableDeviceDataManager databaseConnection = (ParcelableDeviceDataManager) this.dataManagerSupplier.get();
                FirmwareUpdateApi viManager = (FirmwareUpdateApi) ((NetworkCommissioningComponent.VcProvider) this.visualSupplier).get();
                Resources keyboardHelper = (Resources) ((NetworkCommissioningComponent.ResourcesProvider) this.resourcesSupplier).get();
                AppBuildConfiguration gatewayLogger = (AppBuildConfiguration) ((NetworkCommissioningComponent.GcProvider) this.loggerSupplier).get();
                // The presenter receives the thirteen values in slot order, from
                // connectionManagerSupplier through loggerSupplier.
                return new NetworkOnboardingCommissioningPresenter(manager, relayView, navigator, network, bleAdapter, gatewayDataSource, endpointProvider, featureFlags, materialDialogDelegate, databaseConnection, viManager, keyboardHelper, gatewayLogger);
            }
            default: {
                // In this case most slots are cast to specific provider classes, so a supplier of
                // another class fails with a ClassCastException at get().
                ConnectionManager manager = (ConnectionManager) ((AppDependencyFactory) this.connectionManagerSupplier).get();
                // Three slots are InstanceFactory wrappers whose instance field is read directly,
                // without calling get(): the view, its view state and the initial time range.
                HistoryView view = (HistoryView) ((InstanceFactory) this.presenterDependencySupplier).instance;
                SavingsOverviewHistoryScreen.ViewState viewState = (SavingsOverviewHistoryScreen.ViewState) ((InstanceFactory) this.storageSupplier).instance;
                NavigationManager storageRepository = (NavigationManager) ((ComponentDependencyProvider) this.settingsSupplier).get();
                AnalysisDataSource5 recommendationDao = (AnalysisDataSource5) ((ComponentProvider5) this.clockSupplier).get();
                TimeFrameSelectionListener navigationService = (TimeFrameSelectionListener) this.localeSupplier.get();
                // UnitProvider and ViewModelListMapper are created here with no arguments, so each
                // presenter gets its own fresh pair rather than a supplied one.
                UnitProvider unitProvider = new UnitProvider();
                SavingsOverviewItemFactory relay = (SavingsOverviewItemFactory) this.bleSupplier.get();
                // The device slot is not asked through get(); the formatter comes from its
                // appComponent's getTabletWarningHelper().
                SavingsDateFormatter localDevice = ((DependencyProvider16) this.deviceSupplier).appComponent.getTabletWarningHelper();
                ViewModelListMapper cardManipulator = new ViewModelListMapper();
                RecommendationsProvider connectionManager = (RecommendationsProvider) ((DependencyProvider18) this.analyticsSupplier).get();
                Scheduler imageLoader = (Scheduler) ((ServiceProvider21) this.dataManagerSupplier).get();
                ResolutionLabelFormatter dataFacade = (ResolutionLabelFormatter) ((ProviderFactory42) this.visualSupplier).get();
                AppContextHolder tabBarFactory = (AppContextHolder) ((ProviderSwitch3) this.resourcesSupplier).get();
                SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange initialTimeRange = (SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange) ((InstanceFactory) this.loggerSupplier).instance;
                // Fifteen arguments are passed: the thirteen slot values plus the two objects
                // built above.
                return new SavingsOverviewHistoryPresenter(manager, view, viewState, storageRepository, recommendationDao, navigationService, unitProvider, relay, localDevice, cardManipulator, connectionManager, imageLoader, dataFacade, tabBarFactory, initialTimeRange);
            }
        }
    }
}
