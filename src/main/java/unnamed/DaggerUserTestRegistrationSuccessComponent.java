/*
 * Wires the user test registration success screen: build() makes sure an app component was given,
 * and inject() then reads that component's navigation manager and gives the fragment a new
 * presenter that has the fragment itself as its view.
 */
package unnamed;

/**
 * Builds the user test registration success screen's presenter: the fragment is its view, the app's
 * navigation manager leaves the screen.
 */
public final class DaggerUserTestRegistrationSuccessComponent {
    public final AppComponent appComponent;

    public DaggerUserTestRegistrationSuccessComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(UserTestRegistrationSuccessFragment fragment) {
        // The navigation manager is read from the app component on each inject call, not kept from
        // build(), and is checked by Preconditions5.checkNotNull before the fragment is touched.
        NavigationManager navigationManager = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        fragment.setPresenter(new UserTestRegistrationSuccessPresenter(fragment, navigationManager));
    }

    public static final class Builder {
        public AppComponent appComponent;

        public final Builder appComponent(AppComponent appComponent) {
            // Calling getClass() on the argument dereferences it, so a null app component throws
            // NullPointerException here, before build() is reached.
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final DaggerUserTestRegistrationSuccessComponent build() {
            Preconditions5.checkNotNull(appComponent);
            return new DaggerUserTestRegistrationSuccessComponent(appComponent);
        }
    }
}
