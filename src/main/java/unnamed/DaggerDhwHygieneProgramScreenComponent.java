package unnamed;

/**
 * Builds the hot water hygiene program screen's presenter: the fragment is its view (its menu
 * actions listener); the installation model, the connection, the navigation and the resource
 * strings come from the activity's screen component.
 */
public final class DaggerDhwHygieneProgramScreenComponent {
    public final LegacyScreenContract injector;
    public final MenuActionsListener view;

    public DaggerDhwHygieneProgramScreenComponent(LegacyScreenContract injector, MenuActionsListener view) {
        this.injector = injector;
        this.view = view;
    }

    public static Factory factory() {
        return new Factory();
    }

    /**
     * A new presenter on every call.
     */
    public final HygieneProgramPresenter presenter() {
        return new HygieneProgramPresenter(
                Preconditions5.checkNotNull(injector.getInstallationModelManager()),
                Preconditions5.checkNotNull(injector.getConnectionManager()),
                view,
                Preconditions5.checkNotNull(injector.getNavigationManager()),
                Preconditions5.checkNotNull(injector.getResourceStrings()));
    }

    public static final class Factory {
        /**
         * The screen component and the view must both be given.
         */
        public final DaggerDhwHygieneProgramScreenComponent create(LegacyScreenContract injector, MenuActionsListener view) {
            Preconditions5.checkNotNull(injector);
            Preconditions5.checkNotNull(view);
            return new DaggerDhwHygieneProgramScreenComponent(injector, view);
        }
    }
}
