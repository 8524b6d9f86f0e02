/*
 * Dagger factory for the holiday program settings view model: each get() asks six providers for
 * their current values, reads two values fixed in InstanceHolders, and passes all eight to a new
 * HolidayProgramViewModel. The casts fix what each provider must supply, so a provider bound to
 * another type throws ClassCastException here.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class HolidaySettingsViewModelFactory implements Factory {
    public final DependencyProvider9 installationModelManagerProvider;
    public final IndexedProvider3 connectionManagerProvider;
    public final InstanceHolder stateHolder;
    public final ModelManagerProvider2 navigationManagerProvider;
    public final ServiceProvider17 resourcesProvider;
    public final ProviderFactory27 popupRepositoryProvider;
    public final InstanceHolder viewStateHolder;
    public final AnalyticsProvider translatorProvider;

    public HolidaySettingsViewModelFactory(DependencyProvider9 installationModelManagerProvider, IndexedProvider3 connectionManagerProvider,
            InstanceHolder stateHolder, ModelManagerProvider2 navigationManagerProvider, ServiceProvider17 resourcesProvider,
            ProviderFactory27 popupRepositoryProvider, InstanceHolder viewStateHolder, AnalyticsProvider translatorProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.stateHolder = stateHolder;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.popupRepositoryProvider = popupRepositoryProvider;
        this.viewStateHolder = viewStateHolder;
        this.translatorProvider = translatorProvider;
    }

    @Override
    public final Object get() {
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationModelManagerProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        // InstanceHolder values are read straight from the instance field, not through get(); they
        // are whatever was bound when the factory was built, and stateHolder must hold a
        // HistoryEditView.
        HistoryEditView historyEditView = (HistoryEditView) this.stateHolder.instance;
        NavigationManager navigationManager = (NavigationManager) this.navigationManagerProvider.get();
        Resources resources = (Resources) this.resourcesProvider.get();
        PopupNotificationRepository popupRepository = (PopupNotificationRepository) this.popupRepositoryProvider.get();
        HolidaySettingsScreen.ViewState viewState = (HolidaySettingsScreen.ViewState) this.viewStateHolder.instance;
        ShortcutPopupFactory shortcutPopupFactory = (ShortcutPopupFactory) this.translatorProvider.get();
        // Argument order follows the view model constructor, not the field order; each call builds
        // a new view model, while whether its dependencies are shared depends on their providers.
        return new HolidayProgramViewModel(installationModelManager, connectionManager, historyEditView, navigationManager, resources, popupRepository, viewState, shortcutPopupFactory);
    }
}
