/*
 * Assembles a VentilationDetailsPresenter from four inputs collected by the builder: the app
 * component, the installation's component, the view and the screen params. build() checks each of
 * them and keeps them in the component's fields. inject() then takes the installation model
 * manager from the installation's component, and the connection manager, resources and navigation
 * manager from the app component, and sets the new presenter on the fragment. Nothing is cached,
 * so each inject call builds a fresh presenter and a fresh ResourceStringConverter.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;

/**
 * Builds the ventilation details screen's presenter: the fragment is its view; the connection,
 * the navigation and the resources come from the app component, the installation model from the
 * selected installation's component, and the params from the fragment's arguments.
 */
public final class DaggerVentilationDetailsComponent {
    public final AppComponent appComponent;
    public final InstallationGatewayProvider installationGateway;
    public final VentilationDetailsView view;
    public final VentilationDetailsScreen.Params params;

    public DaggerVentilationDetailsComponent(AppComponent appComponent, InstallationGatewayProvider installationGateway, VentilationDetailsView view, VentilationDetailsScreen.Params params) {
        this.appComponent = appComponent;
        this.installationGateway = installationGateway;
        this.view = view;
        this.params = params;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(VentilationDetailsFragment fragment) {
        // The arguments follow the presenter's constructor order: model manager, connection, view,
        // string converter, navigation, params. The view passed is the one given to the builder;
        // the fragment argument only receives the result.
        fragment.setPresenter(new VentilationDetailsPresenter(
                Preconditions5.checkNotNull(installationGateway.getInstallationModelManager()),
                Preconditions5.checkNotNull(appComponent.getConnectionManager()),
                view,
                new ResourceStringConverter(Preconditions5.checkNotNull(appComponent.getResources()), 1),
                Preconditions5.checkNotNull(appComponent.getNavigationManager()),
                params));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public InstallationGatewayProvider installationGateway;
        public VentilationDetailsView view;
        public VentilationDetailsScreen.Params params;

        public final Builder appComponent(AppComponent appComponent) {
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The selected installation's component.
         */
        public final Builder installationGateway(InstallationGatewayProvider installationGateway) {
            // Calling getClass() dereferences the argument, so passing null throws
            // NullPointerException at this setter rather than later in build(); each of the other
            // setters does the same.
            installationGateway.getClass();
            this.installationGateway = installationGateway;
            return this;
        }

        public final Builder view(VentilationDetailsView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        public final Builder params(VentilationDetailsScreen.Params params) {
            params.getClass();
            this.params = params;
            return this;
        }

        /**
         * The app component, the installation's component, the view and the params must all have
         * been given.
         */
        public final DaggerVentilationDetailsComponent build() {
            // The builder's fields are public, so they can be assigned directly and skip the
            // setters' getClass() checks; these checks in build() still see every field, including
            // one that no setter ever touched.
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(installationGateway);
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(params);
            return new DaggerVentilationDetailsComponent(appComponent, installationGateway, view, params);
        }
    }
}
