/*
 * Resolves one dependency from the application component on each get() call and reads the
 * component again every time, so nothing resolved is held between calls. The index and component
 * are the only state, and both are fixed when the object is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

/**
 * Returns the dependency selected by the index, which is fixed at construction.
 */
public final class ComponentProvider7 implements Factory {
    /**
     * Any int is accepted here. Values outside 0 to 15, including negatives, reach the default
     * branch instead of throwing.
     */
    public final int index;
    public final AppComponent component;

    public ComponentProvider7(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Both fields are copied into locals once, and each branch then makes a single getter call
        // on the component.
        int i = this.index;
        AppComponent appComponent = this.component;
        // Several indices share one dependency. The navigation manager serves 0, 1, 8, 12 and any
        // unlisted index; context serves 2 and 9; the connection manager 3, 10 and 15; resource
        // strings 4, 6 and 7; the installation repository 5, 11 and 13; resources 14.
        switch (i) {
            // 0 and 1 share this branch, but 8, 12 and the default call the same getter in
            // separate branches. Changing what the navigation indices return therefore means
            // editing all four places.
            case 0:
            case 1:
                NavigationManager navigationManager = appComponent.getNavigationManager();
                // Every value passes through requireNonNull before it is returned.
                Preconditions5.requireNonNull(navigationManager);
                return navigationManager;
            // Index 9 calls the same getter in its own branch, so the two stay equal only if both
            // are edited together.
            case 2:
                Context context = appComponent.getContext();
                Preconditions5.requireNonNull(context);
                return context;
            // Index 3 has its own branch, while 10 and 15 share a later one. All three return
            // getConnectionManager().
            case 3:
                ConnectionManager manager = appComponent.getConnectionManager();
                Preconditions5.requireNonNull(manager);
                return manager;
            case 4:
                ResourceStrings2 resourceStrings = appComponent.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings);
                return resourceStrings;
            case 5:
                InstallationRepository installationRepository = appComponent.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository);
                return installationRepository;
            // Shares a branch with 7. Index 4 calls the same getResourceStrings() getter
            // separately above.
            case 6:
            case 7:
                ResourceStrings2 resourceStrings2 = appComponent.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings2);
                return resourceStrings2;
            case 8:
                NavigationManager navigationManager2 = appComponent.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager2);
                return navigationManager2;
            case 9:
                Context context2 = appComponent.getContext();
                Preconditions5.requireNonNull(context2);
                return context2;
            case 10:
                // TariffFragment.kt: argument 3 of PresenterProvider kind 2 =
                // ShgElectricityTariffPresenter(.., ConnectionManager ..); ImmersionHeaterFragment.kt:
                // argument 3 of PresenterFactory = ThirdPartyPvHeaterPresenter(.., ConnectionManager ..);
                // TimePicker/TimestampedConsolidator also pass 15 (use unknown)
            case 15:
                // Index 10 has no body of its own, so it falls through to here and returns the
                // same manager as 15.
                ConnectionManager manager2 = appComponent.getConnectionManager();
                Preconditions5.requireNonNull(manager2);
                return manager2;
            case 11:
                InstallationRepository installationRepository2 = appComponent.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository2);
                return installationRepository2;
            case 12:
                NavigationManager navigationManager3 = appComponent.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager3);
                return navigationManager3;
            // Indices 5, 11 and 13 each repeat the getInstallationRepository() call in their own
            // branch.
            case 13:
                InstallationRepository installationRepository3 = appComponent.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository3);
                return installationRepository3;
            // 14 is the only index that returns Resources, not a manager or repository.
            case 14:
                Resources resources = appComponent.getResources();
                Preconditions5.requireNonNull(resources);
                return resources;
            // Unlisted indices get the navigation manager instead of failing.
            default:
                // For example, index 16 or -1 lands here and returns a NavigationManager, not an
                // AssertionError.
                NavigationManager navigationManager4 = appComponent.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager4);
                return navigationManager4;
        }
    }
}
