/*
 * Holds an app component and a screen module and builds the peace-of-mind presenter factory from
 * them on demand. The builder rejects null at each setter and checks at build() that both were
 * set; peacePresenterFactory() then reads the model manager from the module and the connection and
 * navigation managers from the app component, checking each for null before use.
 */
package unnamed;

/**
 * Builds the peace-of-mind full screen's presenter factory (PeaceOfMindFragment): the installation's
 * model manager from the module's installation component, the connection manager and navigator
 * from the app component, the view and the note's data from the module.
 */
public final class DaggerListScreenComponent {
    public final AppComponent appComponent;
    public final ListScreenComponentModule listScreenComponentModule;

    public DaggerListScreenComponent(AppComponent appComponent, ListScreenComponentModule listScreenComponentModule) {
        this.appComponent = appComponent;
        this.listScreenComponentModule = listScreenComponentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new factory on every call; the view and peaceOfMindData are passed from the module as they
     * are, without a null check.
     */
    public final ListViewPresenterFactory peacePresenterFactory() {
        ListScreenComponentModule module = listScreenComponentModule;
        // Read from the module's own installation component, not from the app component, so it
        // belongs to the installation the module was built with.
        com.zenbetor.viconnect.logic.installation.model.InstallationModelManager modelManager = module.installationComponent.getInstallationModelManager();
        Preconditions5.checkNotNull(modelManager);
        com.zenbetor.viconnect.logic.connection.ConnectionManager connectionManager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        NavigationManager navigationManager = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        return new ListViewPresenterFactory(module.view, modelManager, connectionManager, navigationManager, module.peaceOfMindData);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public ListScreenComponentModule listScreenComponentModule;

        public final Builder appComponent(AppComponent appComponent) {
            // getClass() on a null argument throws NullPointerException at once, so a null is
            // caught at the setter.
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final Builder listScreenComponentModule(ListScreenComponentModule listScreenComponentModule) {
            listScreenComponentModule.getClass();
            this.listScreenComponentModule = listScreenComponentModule;
            return this;
        }

        /**
         * Both the app component and the module must have been given.
         */
        public final DaggerListScreenComponent build() {
            // Catches a setter that was never called, since the fields start null.
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(listScreenComponentModule);
            return new DaggerListScreenComponent(appComponent, listScreenComponentModule);
        }
    }
}
