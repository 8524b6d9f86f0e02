/*
 * Dagger factory that builds one of three presenters, chosen by a classId that each constructor
 * fixes. get() switches on that id, casts every slot back to the type that constructor stored
 * there, and calls get() on the providers each time it is invoked, while the two InstanceFactory
 * slots hand over their held instances. Passing a slot of another type throws ClassCastException
 * at get() time.
 */
package unnamed;

import javax.inject.Provider;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsScreen;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

// The providers and instances hold different dependencies depending on classId.
public final class ScreenViewModelProvider implements Factory {
    /**
     * 0 builds DhwSettingsPresenter, 1 builds NewsFeedPresenter, and 2 (the default branch) builds
     * TimeSetPresenter.
     */
    public final int classId;
    public final InstanceFactory viewInstance;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final InstanceFactory argumentInstance;

    /**
     * classId 0: instanceFactory holds the screen view, instanceFactory2 the DHW ViewState, and
     * promoSource supplies the FreemiumManager.
     */
    public ScreenViewModelProvider(InstanceFactory instanceFactory, ClockProvider clockProvider, DependencyProvider14 dependencyProvider14, InstanceFactory instanceFactory2, ServiceFactory5 serviceFactory5, DependencyProvider6 dependencyProvider63, AppDependencyProvider appDependencyProvider, PromoSource promoSource) {
        this.classId = 0;
        this.viewInstance = instanceFactory;
        this.firstProvider = clockProvider;
        this.secondProvider = dependencyProvider14;
        this.argumentInstance = instanceFactory2;
        this.thirdProvider = serviceFactory5;
        this.fourthProvider = dependencyProvider63;
        this.fifthProvider = appDependencyProvider;
        this.sixthProvider = promoSource;
    }

    /**
     * classId 1: the first two parameters feed the connection and navigation managers,
     * instanceFactory holds the news feed view, and d1 holds the Scheduler.
     */
    public ScreenViewModelProvider(ServiceFactory5 serviceFactory5, DependencyFactory dependencyFactory, InstanceFactory instanceFactory, IndexedProvider3 indexedProvider3, DependencyProvider9 dependencyProvider9, ServiceProvider11 serviceProvider11, DependencyProvider6 d, InstanceFactory d1) {
        this.classId = 1;
        this.firstProvider = serviceFactory5;
        this.secondProvider = dependencyFactory;
        this.viewInstance = instanceFactory;
        this.thirdProvider = indexedProvider3;
        this.fourthProvider = dependencyProvider9;
        this.fifthProvider = serviceProvider11;
        this.sixthProvider = d;
        this.argumentInstance = d1;
    }

    /**
     * classId 2: instanceFactory holds the schedule level view, instanceFactory2 the TimeSet, and
     * serviceFactory11 is read through its source rather than through get().
     */
    public ScreenViewModelProvider(ProviderSupplier3 providerSupplier3, Provider connectionManagerProvider, InstanceFactory instanceFactory, ModuleProvider tModuleProvider, ServiceFactory11 serviceFactory11, ScheduleAssistantContextProvider scheduleAssistantContextProvider, InstanceFactory instanceFactory2, DependencyProvider10 dependencyProvider10) {
        this.classId = 2;
        this.firstProvider = providerSupplier3;
        this.secondProvider = connectionManagerProvider;
        this.viewInstance = instanceFactory;
        this.thirdProvider = tModuleProvider;
        this.fourthProvider = serviceFactory11;
        this.fifthProvider = scheduleAssistantContextProvider;
        this.argumentInstance = instanceFactory2;
        this.sixthProvider = dependencyProvider10;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        Factory sixthProvider = this.sixthProvider;
        InstanceFactory argumentInstance = this.argumentInstance;
        Factory fifthProvider = this.fifthProvider;
        Factory fourthProvider = this.fourthProvider;
        Factory thirdProvider = this.thirdProvider;
        InstanceFactory viewInstance = this.viewInstance;
        Factory secondProvider = this.secondProvider;
        Factory firstProvider = this.firstProvider;
        // Any id other than 0 or 1 falls to the default branch, which expects the classId 2 slot
        // types.
        switch (i) {
            case 0:
                ScreenView6 screenView = (ScreenView6) viewInstance.instance;
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ClockProvider) firstProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((DependencyProvider14) secondProvider).get();
                DhwSettingsScreen.ViewState viewState = (DhwSettingsScreen.ViewState) argumentInstance.instance;
                NavigationManager navigationManager = (NavigationManager) ((ServiceFactory5) thirdProvider).get();
                Resources resources = (Resources) ((DependencyProvider6) fourthProvider).get();
                // The level list locator is created fresh on each call rather than injected.
                DhwLevelListLocator dhwLevelListLocator = new DhwLevelListLocator();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((AppDependencyProvider) fifthProvider).get();
                FreemiumManager freemiumManager = (FreemiumManager) ((PromoSource) sixthProvider).get();
                return new DhwSettingsPresenter(screenView, installationModelManager, connectionManager, viewState, navigationManager, resources, dhwLevelListLocator, featureFlagManager, freemiumManager);
            case 1:
                ConnectionManager connectionManager2 = (ConnectionManager) ((ServiceFactory5) firstProvider).get();
                NavigationManager navigationManager2 = (NavigationManager) ((DependencyFactory) secondProvider).get();
                NewsFeedView2 newsFeedView2 = (NewsFeedView2) viewInstance.instance;
                NewsFeedManager newsFeedManager = (NewsFeedManager) ((IndexedProvider3) thirdProvider).get();
                ActionHandler2 actionHandler = (ActionHandler2) ((DependencyProvider9) fourthProvider).get();
                PopupNotificationRepository popupNotificationRepository = (PopupNotificationRepository) ((ServiceProvider11) fifthProvider).get();
                FeatureFlagManager featureFlagManager2 = (FeatureFlagManager) ((DependencyProvider6) sixthProvider).get();
                // The Scheduler comes from a fixed instance, not a provider.
                Scheduler scheduler = (Scheduler) argumentInstance.instance;
                return new NewsFeedPresenter(connectionManager2, navigationManager2, newsFeedView2, newsFeedManager, actionHandler, popupNotificationRepository, featureFlagManager2, scheduler);
            default:
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((ProviderSupplier3) firstProvider).get();
                ConnectionManager connectionManager3 = (ConnectionManager) ((Provider) secondProvider).get();
                ScheduleLevelView scheduleLevelView = (ScheduleLevelView) viewInstance.instance;
                ScheduleAssistantView scheduleAssistantView = (ScheduleAssistantView) ((ModuleProvider) thirdProvider).get();
                // The editor comes from casting the factory's source to ScheduleAssistantModule
                // and calling provideScheduleEditor, so that source must be a
                // ScheduleAssistantModule.
                TemperatureScheduleEditor scheduleEditor = ((ScheduleAssistantModule) ((ServiceFactory11) fourthProvider).source).provideScheduleEditor();
                ScheduleAssistantContext scheduleAssistantContext = (ScheduleAssistantContext) ((ScheduleAssistantContextProvider) fifthProvider).get();
                TimeSet timeSet = (TimeSet) argumentInstance.instance;
                Resources resources2 = (Resources) ((DependencyProvider10) sixthProvider).get();
                return new TimeSetPresenter(installationModelManager2, connectionManager3, scheduleLevelView, scheduleAssistantView, scheduleEditor, scheduleAssistantContext, timeSet, resources2);
        }
    }
}
