package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Builds the holiday program screen's presenter, a HolidayProgramViewModel: the fragment is its
 * view; the host activity's app component gives the connection manager, the navigation manager,
 * the resources, the popup notifications and the context for the shortcut popups; the current
 * installation's component gives the installation model manager; the view state is the restored
 * or the fresh one the fragment hands in.
 */
public final class DaggerHolidaySettingsViewModelFactory {
    public final AppComponent appComponent;
    public final HolidaySettingsScreen.ViewState viewState;
    public final HolidayProgramSettingsFragment view;

    public DaggerHolidaySettingsViewModelFactory(AppComponent appComponent, HolidaySettingsScreen.ViewState viewState,
            HolidayProgramSettingsFragment view) {
        this.appComponent = appComponent;
        this.viewState = viewState;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(HolidayProgramSettingsFragment fragment) {
        // Only inside an installation scope; outside it there is no holiday program to edit.
        InstallationGatewayProvider installation = appComponent.getSessionGatewayLifecycle().gatewayComponent;
        Preconditions5.checkNotNull(installation);
        InstallationModelManager installationModelManager = installation.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        ConnectionManager connectionManager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        NavigationManager navigationManager = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        Resources resources = appComponent.getResources();
        Preconditions5.checkNotNull(resources);
        PopupNotificationRepository popupNotificationRepository = appComponent.getPopupNotificationRepository();
        Preconditions5.checkNotNull(popupNotificationRepository);
        Context context = appComponent.getContext();
        Preconditions5.checkNotNull(context);
        fragment.setPresenter(new HolidayProgramViewModel(installationModelManager, connectionManager, view,
                navigationManager, resources, popupNotificationRepository, viewState, new ShortcutPopupFactory(context)));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public HolidaySettingsScreen.ViewState viewState;
        public HolidayProgramSettingsFragment view;

        /**
         * The fragment's host, an AppActivity, whose app component the screen uses.
         */
        public final Builder hostDependency(Object host) {
            this.appComponent = ((AppActivity) host).getAppComponent();
            return this;
        }

        public final Builder initialViewState(HolidaySettingsScreen.ViewState viewState) {
            viewState.getClass();
            this.viewState = viewState;
            return this;
        }

        public final Builder viewDependency(HolidayProgramSettingsFragment view) {
            view.getClass();
            this.view = view;
            return this;
        }

        public final DaggerHolidaySettingsViewModelFactory build() {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(viewState);
            Preconditions5.checkNotNull(view);
            return new DaggerHolidaySettingsViewModelFactory(appComponent, viewState, view);
        }
    }
}
