/*
 * Dagger factory that serves one dependency from a LegacyScreenContract component, picked by the
 * index given at construction. Each get call asks the component's getter for that index again,
 * passes the result to Preconditions5.checkNotNull and returns it, so nothing is cached here.
 * Several indexes map to the same getter: the navigation manager backs 1, 2, 5, 18 and 19, and the
 * user repository 0 and 4. The heating curve manager backs 9 and 10, the installation model
 * manager 12, 16 and 20, and the installation repository 7, 11 and every index outside 0 to 20.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ProviderFactory27 implements Factory {
    /**
     * Fixed for the factory's lifetime; an index with no case of its own, such as 21 or -1,
     * returns the installation repository.
     */
    public final int index;
    /**
     * The single source of every object this factory returns; the factory holds no instances
     * itself.
     */
    public final LegacyScreenContract component;

    public ProviderFactory27(LegacyScreenContract legacyScreenContract, int i) {
        this.index = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        int i = this.index;
        LegacyScreenContract legacyScreenContract = this.component;
        switch (i) {
            case 0: {
                // User repository; index 4 returns the same getter's result.
                UserRepository2 userRepository = legacyScreenContract.getUserRepository();
                // Every branch passes the fetched value to this check before returning that same
                // value.
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            }
            case 1: {
                // Navigation manager, also served unchanged by indexes 2, 5, 18 and 19.
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 2: {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 3: {
                // Index 3 is the only one giving the resource strings.
                ResourceStrings2 resourceStrings = legacyScreenContract.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            }
            case 4: {
                UserRepository2 userRepository = legacyScreenContract.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            }
            case 5: {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 6: {
                // Monetization manager, only at index 6.
                MonetizationManager monetizationManager = legacyScreenContract.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            }
            case 7: {
                InstallationRepository installationRepository = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 8: {
                // The Android Context, only at index 8.
                Context context = legacyScreenContract.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 9: {
                // Heating curve manager, also returned for index 10.
                HeatingCurveDiyManager heatingCurveDiyManager = legacyScreenContract.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            }
            case 10: {
                HeatingCurveDiyManager heatingCurveDiyManager = legacyScreenContract.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            }
            case 11: {
                InstallationRepository installationRepository = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 12: {
                // Installation model manager, shared with indexes 16 and 20.
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 13: {
                // Popup notification repository, only at index 13.
                PopupNotificationRepository popupNotificationRepository = legacyScreenContract.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            }
            case 14: {
                // The auth session, only at index 14.
                Session session = legacyScreenContract.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            }
            case 15: {
                // Newsfeed item, only at index 15.
                NewsfeedItem newsfeedItem = legacyScreenContract.getNewsfeedItem();
                Preconditions5.checkNotNull(newsfeedItem);
                return newsfeedItem;
            }
            case 16: {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 17: {
                // Feature flag manager, only at index 17.
                FeatureFlagManager featureFlagManager = legacyScreenContract.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                return featureFlagManager;
            }
            case 18: {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 19: {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 20: {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            default: {
                // Installation repository, as for indexes 7 and 11; this branch also takes any
                // unknown index.
                InstallationRepository installationRepository = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            }
        }
    }
}
