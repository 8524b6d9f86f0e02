/*
 * Provider that returns one dependency from the app component, chosen by a type number fixed at
 * construction. get() switches on that number, calls the matching getter (Context,
 * NavigationManager, Resources, ConnectionManager, InstallationRepository, TaskScheduler,
 * FeatureFlagManager, ScreenViewModel or SmartNoteStore) and returns the result as Object, so the
 * caller casts it to the type it expects. Nothing is cached: every get() call asks the component
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Each type returns one dependency from the component. Several types return the same kind: types 0
 * and 1 give the Context, types 5, 6 and 17 give Resources, and types 2, 3, 4, 10, 12, 14 and 16
 * give the NavigationManager. Type numbers are per binding, not per class.
 */
public final class ComponentDependencyProvider2 implements Provider {
    /**
     * The type picks the branch in get(); the numbers 0 to 17 each have their own case.
     */
    public final int type;
    /**
     * The field is declared as AppComponent but get() uses it through AppServices, so AppComponent
     * must be assignable to AppServices.
     */
    public final AppComponent component;

    /**
     * The type is not checked here; an out-of-range value is accepted and only affects which
     * getter get() calls later.
     */
    public ComponentDependencyProvider2(AppComponent appComponent, int type) {
        this.type = type;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int type = this.type;
        // Every getter called below is a member of AppServices.
        AppServices appServices = this.component;
        // For example, type 7 takes the ConnectionManager branch, while type 18 has no case and
        // falls through to default.
        switch (type) {
            case 0:
                Context context = appServices.getContext();
                // Every branch passes the result through requireNonNull before returning it.
                Preconditions5.requireNonNull(context);
                return context;
            // Case 1 runs the same code as case 0, so two bindings with different numbers get the
            // same Context getter.
            case 1:
                Context context2 = appServices.getContext();
                Preconditions5.requireNonNull(context2);
                return context2;
            case 2:
                NavigationManager navigationManager = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager);
                return navigationManager;
            case 3:
                NavigationManager navigationManager2 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager2);
                return navigationManager2;
            case 4:
                NavigationManager navigationManager3 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager3);
                return navigationManager3;
            case 5:
                Resources resources = appServices.getResources();
                Preconditions5.requireNonNull(resources);
                return resources;
            case 6:
                Resources resources2 = appServices.getResources();
                Preconditions5.requireNonNull(resources2);
                return resources2;
            // Type 7 is the only number that returns the ConnectionManager.
            case 7:
                ConnectionManager connectionManager = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager);
                return connectionManager;
            // Types 8, 9, 11, 13 and 15 each map to a getter that no other number uses: the
            // installation repository, the scheduler, the feature flag manager, the screen view
            // model and the smart note store.
            case 8:
                InstallationRepository installationRepository = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository);
                return installationRepository;
            case 9:
                TaskScheduler scheduler = appServices.getScheduler();
                Preconditions5.requireNonNull(scheduler);
                return scheduler;
            case 10:
                NavigationManager navigationManager4 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager4);
                return navigationManager4;
            case 11:
                FeatureFlagManager featureFlagManager = appServices.getFeatureFlagManager();
                Preconditions5.requireNonNull(featureFlagManager);
                return featureFlagManager;
            case 12:
                NavigationManager navigationManager5 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager5);
                return navigationManager5;
            case 13:
                ScreenViewModel screenViewModel = appServices.getScreenViewModel();
                Preconditions5.requireNonNull(screenViewModel);
                return screenViewModel;
            case 14:
                NavigationManager navigationManager6 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager6);
                return navigationManager6;
            case 15:
                SmartNoteStore smartNoteStore = appServices.getSmartNoteStore();
                Preconditions5.requireNonNull(smartNoteStore);
                return smartNoteStore;
            case 16:
                NavigationManager navigationManager7 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager7);
                return navigationManager7;
            case 17:
                Resources resources3 = appServices.getResources();
                Preconditions5.requireNonNull(resources3);
                return resources3;
            // An unlisted type raises no error here; it quietly yields the same object as types 2,
            // 3, 4 and the others.
            default:
                // The default branch also covers any type above 17 or below 0, which all resolve
                // to the NavigationManager.
                NavigationManager navigationManager8 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager8);
                return navigationManager8;
        }
    }
}
