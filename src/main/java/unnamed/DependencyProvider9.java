/*
 * Dagger provider that hands out one dependency from a LegacyScreenContract component on each call
 * to get, with providerId selecting the accessor. Every branch fetches the value and passes it
 * through Preconditions.checkNotNullFromComponent before returning it. Several ids lead to the
 * same accessor, and values are read fresh from the component on every call rather than cached
 * here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;
import dagger.internal.Factory;

public final class DependencyProvider9 implements Factory {
    /**
     * Ids 0 to 24 map to specific accessors; any other value, including a negative one, takes the
     * default branch and returns the ConnectionManager.
     */
    public final int providerId;
    /**
     * Supplies every value; whether repeated get calls return the same instance depends entirely
     * on this component's accessors.
     */
    public final LegacyScreenContract component;

    public DependencyProvider9(LegacyScreenContract component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public final Object get() {
        int providerId = this.providerId;
        LegacyScreenContract component = this.component;

        switch (providerId) {
            // Id 0 is the only branch that returns the AppSettings store.
            case 0: {
                AppSettings settings = component.settingsStore();
                // checkNotNullFromComponent throws a NullPointerException when the component
                // returns null, so a missing binding fails here instead of inside the class
                // receiving the value.
                Preconditions.checkNotNullFromComponent(settings);
                return settings;
            }
            // Ids 1, 15, 21 and 23 all read getInstallationModelManager and so return the same
            // kind of object.
            case 1: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            // Ids 2 and 24 both return the component's Context.
            case 2: {
                Context context = component.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            // Id 3 is the only source of the NavigationManager.
            case 3: {
                NavigationManager navigator = component.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigator);
                return navigator;
            }
            // Ids 4 and 11 both return the Session.
            case 4: {
                Session session = component.getSession();
                Preconditions.checkNotNullFromComponent(session);
                return session;
            }
            // Ids 5 and 16 both return the Tracker.
            case 5: {
                Tracker tracker = component.tracker();
                Preconditions.checkNotNullFromComponent(tracker);
                return tracker;
            }
            // Id 6 is the only source of the TaggedLogger.
            case 6: {
                TaggedLogger logger = component.logger();
                Preconditions.checkNotNullFromComponent(logger);
                return logger;
            }
            // Ids 7, 9, 10, 18 and 22 all call the argument-free scheduler accessor, so they can
            // only yield different schedulers if the component itself varies its result between
            // calls.
            case 7: {
                Scheduler scheduler = component.scheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            // Id 8 is the only source of the PermissionChecker.
            case 8: {
                PermissionChecker checker = component.permissionChecker();
                Preconditions.checkNotNullFromComponent(checker);
                return checker;
            }
            case 9: {
                Scheduler scheduler = component.scheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            case 10: {
                Scheduler scheduler = component.scheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            case 11: {
                Session session = component.getSession();
                Preconditions.checkNotNullFromComponent(session);
                return session;
            }
            // Id 12 and the default branch both return the ConnectionManager.
            case 12: {
                ConnectionManager manager = component.getConnectionManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            // Id 13 is the only source of the FeatureToggles.
            case 13: {
                FeatureToggles toggles = component.featureToggles();
                Preconditions.checkNotNullFromComponent(toggles);
                return toggles;
            }
            // Ids 14 and 20 both return Resources.
            case 14: {
                Resources resources = component.getResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 15: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 16: {
                Tracker tracker = component.tracker();
                Preconditions.checkNotNullFromComponent(tracker);
                return tracker;
            }
            // Id 17 is the only source of the MonetizationManager.
            case 17: {
                MonetizationManager manager = component.getMonetizationManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 18: {
                Scheduler scheduler = component.scheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            // Id 19 is the only source of the StringFormatter.
            case 19: {
                StringFormatter formatter = component.stringFormatter();
                Preconditions.checkNotNullFromComponent(formatter);
                return formatter;
            }
            case 20: {
                Resources resources = component.getResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 21: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 22: {
                Scheduler scheduler = component.scheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            case 23: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 24: {
                Context context = component.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            // Catches 25 and any id outside 0 to 24, so an unexpected id yields a
            // ConnectionManager rather than an error.
            default: {
                ConnectionManager manager = component.getConnectionManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
        }
    }
}
