package unnamed;

import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Builds the analysis root screen's presenter (AnalysisTabsFragment): the screen is its view, the
 * session's installation component gives the model manager, the app component the connection
 * manager, the feature flags and the installation repository.
 * ScreenPresenterFactory kind 0 builds this presenter too, with a NavigationManager in
 * slot 6; its providers' indices are shown by no caller, so the presenter is built here.
 */
public final class DaggerScreenComponent {
    public final AppComponent appComponent;
    public final GatewayVerificationView view;

    public DaggerScreenComponent(AppComponent appComponent, GatewayVerificationView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(AnalysisTabsFragment fragment) {
        InstallationModelManager installationModelManager =
                appComponent.getSessionGatewayLifecycle().requireInstallationComponent().getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        ConnectionManager connectionManager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        FeatureFlagStore featureFlagStore = appComponent.getFeatureFlagStore();
        Preconditions5.checkNotNull(featureFlagStore);
        InstallationRepository installationRepository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(installationRepository);
        fragment.setPresenter(new AnalysisRootPresenter(
                installationModelManager,
                connectionManager,
                view,
                featureFlagStore,
                installationRepository,
                new InstallationDataSource(featureFlagStore),
                new GatewayDeviceQuery(installationRepository)));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public GatewayVerificationView view;

        public final Builder appComponent(AppComponent appComponent) {
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final Builder view(GatewayVerificationView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * Both the app component and the view must have been given.
         */
        public final DaggerScreenComponent build() {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerScreenComponent(appComponent, view);
        }
    }
}
