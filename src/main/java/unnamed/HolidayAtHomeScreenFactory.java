/*
 * Dagger factory that builds a new HolidayAtHomeScreen on every get. Six arguments come from
 * providers and two from fixed instance holders. Each value is cast to the matching constructor
 * parameter, so the argument order must follow the screen's constructor. Some field names do not
 * match what they supply: schedulerProvider yields the NavigationManager, settingsHolder the
 * HistoryEditView, and analyticsProvider the ShortcutPopupFactory.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class HolidayAtHomeScreenFactory implements Factory {
    public final ProviderFactory10 installationManagerProvider;
    public final ConnectionServiceFactory connectionManagerProvider;
    /**
     * Read through its instance field rather than get, so every screen built receives the same
     * object.
     */
    public final InstanceFactory settingsHolder;
    public final ServiceFactory5 schedulerProvider;
    public final DependencyFactory resourcesProvider;
    public final DependencyProvider6 popupNotificationRepositoryProvider;
    public final InstanceFactory viewStateHolder;
    public final AnalyticsProvider analyticsProvider;

    public HolidayAtHomeScreenFactory(ProviderFactory10 installationManagerProvider, ConnectionServiceFactory connectionManagerProvider, InstanceFactory settingsHolder, ServiceFactory5 schedulerProvider, DependencyFactory resourcesProvider, DependencyProvider6 popupNotificationRepositoryProvider, InstanceFactory viewStateHolder, AnalyticsProvider analyticsProvider) {
        this.installationManagerProvider = installationManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.settingsHolder = settingsHolder;
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
        this.viewStateHolder = viewStateHolder;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Provider-backed arguments are requested again on each call, so whether screens share them
     * depends on each provider.
     */
    @Override
    public final Object get() {
        return new HolidayAtHomeScreen(
                (InstallationModelManager) this.installationManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (HistoryEditView) this.settingsHolder.instance,
                (NavigationManager) this.schedulerProvider.get(),
                (Resources) this.resourcesProvider.get(),
                (PopupNotificationRepository) this.popupNotificationRepositoryProvider.get(),
                (HolidaySettingsScreen.ViewState) this.viewStateHolder.instance,
                (ShortcutPopupFactory) this.analyticsProvider.get());
    }
}
