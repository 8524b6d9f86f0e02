/*
 * Supplies dependencies from a LegacyScreenContract to a Dagger graph, one Factory instance per
 * binding. Each instance is built with a fixed index, and get() uses it to choose which owner
 * accessor to call, passing the returned object through Preconditions5.checkProvided before
 * handing it out. Several indices map to the same accessor, so distinct bindings draw from one
 * source. Nothing is cached here; every get() call asks the owner again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Dagger calls get() whenever the binding this instance stands for is requested; the class holds
 * no state beyond its two final fields.
 */
public final class DependencyProvider6 implements Factory {
    /**
     * Chooses the accessor in get(); values 0 to 21 have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int index;
    /**
     * Source of every object returned; it must be able to answer whichever accessor the index
     * selects.
     */
    public final LegacyScreenContract owner;

    public DependencyProvider6(LegacyScreenContract owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Returns the owner's object for the current index; the switch only dispatches and checks, so
     * the cost is that of the selected accessor.
     */
    @Override
    public final Object get() {
        // Map: 0 appConfig, 1/13/16 installationModelManager, 2/5 sessionStore, 3 taskScheduler,
        // 4/14 featureFlags, 6/18 resources, 7/17/19/21 navigationManager, 8/9/11 context, 10/20
        // connectionManager, 12 popupNotificationRepository, 15 eventTracker.
        switch (this.index) {
            // Each case follows the same three steps: call one owner accessor, run checkProvided
            // on the result, and return that same object, typed as Object for the Factory
            // contract.
            case 0: {
                Object appConfig = this.owner.appConfig();
                Preconditions5.checkProvided(appConfig);
                return appConfig;
            }
            case 1: {
                InstallationModelManager manager = this.owner.getInstallationModelManager();
                Preconditions5.checkProvided(manager);
                return manager;
            }
            case 2: {
                Object sessionStore = this.owner.sessionStore();
                Preconditions5.checkProvided(sessionStore);
                return sessionStore;
            }
            case 3: {
                Object taskScheduler = this.owner.taskScheduler();
                Preconditions5.checkProvided(taskScheduler);
                return taskScheduler;
            }
            case 4: {
                Object featureFlags = this.owner.featureFlags();
                Preconditions5.checkProvided(featureFlags);
                return featureFlags;
            }
            // Same accessor as case 2, so two bindings resolve through sessionStore().
            case 5: {
                Object sessionStore = this.owner.sessionStore();
                Preconditions5.checkProvided(sessionStore);
                return sessionStore;
            }
            case 6: {
                Resources resources = this.owner.getResources();
                Preconditions5.checkProvided(resources);
                return resources;
            }
            case 7: {
                NavigationManager navigationManager = this.owner.getNavigationManager();
                Preconditions5.checkProvided(navigationManager);
                return navigationManager;
            }
            case 8: {
                Context context = this.owner.getContext();
                Preconditions5.checkProvided(context);
                return context;
            }
            // Cases 8, 9 and 11 all call getContext(); a factory built with any of these indices
            // yields the owner's Context.
            case 9: {
                Context context = this.owner.getContext();
                Preconditions5.checkProvided(context);
                return context;
            }
            case 10: {
                ConnectionManager manager = this.owner.getConnectionManager();
                Preconditions5.checkProvided(manager);
                return manager;
            }
            case 11: {
                Context context = this.owner.getContext();
                Preconditions5.checkProvided(context);
                return context;
            }
            // The only case that reaches getPopupNotificationRepository().
            case 12: {
                PopupNotificationRepository popupNotificationRepository = this.owner.getPopupNotificationRepository();
                Preconditions5.checkProvided(popupNotificationRepository);
                return popupNotificationRepository;
            }
            case 13: {
                InstallationModelManager manager = this.owner.getInstallationModelManager();
                Preconditions5.checkProvided(manager);
                return manager;
            }
            case 14: {
                Object featureFlags = this.owner.featureFlags();
                Preconditions5.checkProvided(featureFlags);
                return featureFlags;
            }
            // The only case that reaches eventTracker().
            case 15: {
                Object eventTracker = this.owner.eventTracker();
                Preconditions5.checkProvided(eventTracker);
                return eventTracker;
            }
            case 16: {
                InstallationModelManager manager = this.owner.getInstallationModelManager();
                Preconditions5.checkProvided(manager);
                return manager;
            }
            case 17: {
                NavigationManager navigationManager = this.owner.getNavigationManager();
                Preconditions5.checkProvided(navigationManager);
                return navigationManager;
            }
            case 18: {
                Resources resources = this.owner.getResources();
                Preconditions5.checkProvided(resources);
                return resources;
            }
            case 19: {
                NavigationManager navigationManager = this.owner.getNavigationManager();
                Preconditions5.checkProvided(navigationManager);
                return navigationManager;
            }
            case 20: {
                ConnectionManager manager = this.owner.getConnectionManager();
                Preconditions5.checkProvided(manager);
                return manager;
            }
            case 21: {
                NavigationManager navigationManager = this.owner.getNavigationManager();
                Preconditions5.checkProvided(navigationManager);
                return navigationManager;
            }
            // Catches every index outside 0 to 21, so an index such as 22 or -1 yields the owner's
            // Resources, the same as cases 6 and 18, instead of failing.
            default: {
                Resources resources = this.owner.getResources();
                Preconditions5.checkProvided(resources);
                return resources;
            }
        }
    }
}
