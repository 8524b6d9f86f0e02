package unnamed;

import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data;

import java.util.Collections;

/**
 * Builds the time-based maintenance note's presenter: the fragment is its view, the note's data
 * comes from the fragment's arguments, the navigation manager and build configuration from the app
 * component. The selected installation's gateway provider is held for the screen's scope.
 */
public final class DaggerMaintenanceTimebasedV2CoordinatorComponent {
    public final AppComponent appComponent;
    public final InstallationGatewayProvider gatewayProvider;
    public final WebViewListener2 view;
    public final MaintenanceTimebasedV2Data maintenanceData;

    public DaggerMaintenanceTimebasedV2CoordinatorComponent(AppComponent appComponent, InstallationGatewayProvider gatewayProvider, WebViewListener2 view, MaintenanceTimebasedV2Data maintenanceData) {
        this.appComponent = appComponent;
        this.gatewayProvider = gatewayProvider;
        this.view = view;
        this.maintenanceData = maintenanceData;
    }

    public static Factory factory() {
        return new Factory();
    }

    public final void inject(MaintenanceTimebasedV2Fragment fragment) {
        AppBuildConfiguration buildConfiguration = Preconditions5.checkNotNull(appComponent.getAppBuildConfiguration());
        // The deep link manager gets no host handlers: no handler registry is wired in the app
        // graph yet, so every deep link is reported back as not handled.
        DeeplinkManager deeplinkManager = new DeeplinkManager(Collections.emptyMap(), new SharedHelpers2(), buildConfiguration);
        fragment.setNavigationManager(Preconditions5.checkNotNull(appComponent.getNavigationManager()));
        fragment.setPresenter(new MaintenanceTimebasedPresenter(view, maintenanceData, deeplinkManager, buildConfiguration));
    }

    public static final class Factory {
        /**
         * All four must be given.
         */
        public final DaggerMaintenanceTimebasedV2CoordinatorComponent create(AppComponent appComponent, InstallationGatewayProvider gatewayProvider, WebViewListener2 view, MaintenanceTimebasedV2Data maintenanceData) {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(gatewayProvider);
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(maintenanceData);
            return new DaggerMaintenanceTimebasedV2CoordinatorComponent(appComponent, gatewayProvider, view, maintenanceData);
        }
    }
}
