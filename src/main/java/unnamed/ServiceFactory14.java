/*
 * Serves as a single index-switched provider over a LegacyScreenContract. Each instance keeps one
 * index, and get() maps it to one contract getter, passes the result through
 * Preconditions5.checkNotNull and returns that same reference. The index alone decides the
 * binding, so many provider objects share this one class. No value is cached; every call reads the
 * contract again. Many indices give the same type, and 29 or any unlisted index, negative ones
 * included, ends in the default branch.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory14 implements Factory {
    /**
     * Fixed at construction, so one instance always takes the same branch of get().
     */
    public final int index;
    /**
     * Contract holding all the dependencies this class hands out; it is queried on every get()
     * call.
     */
    public final LegacyScreenContract source;

    /**
     * Takes the contract first and the index second; only the index differs between bindings that
     * share a contract.
     */
    public ServiceFactory14(LegacyScreenContract legacyScreenContract, int i) {
        this.index = i;
        this.source = legacyScreenContract;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Fields are copied to locals once, and every branch reads only these locals.
        int i = this.index;
        LegacyScreenContract legacyScreenContract = this.source;
        // Index to type: 0, 9, 19 and 27 give ConnectionManager; 1 and 17 give Listener3; 2 gives
        // ViconnectApi; 3, 20 and 23 give Resources; 4 and 28 give InstallationRepository; 5, 10
        // and 15 give Session; 6 gives Context; 7 gives UserRepository2; 8, 14, 16 and 24 give
        // InstallationModelManager; 11 gives HeatingCurveDiyManager; 12 gives
        // PopupNotificationRepository; 13 gives ResourceStrings2; 18, 21, 22, 25 and 26 give
        // NavigationManager; the default gives ClipboardManager.
        switch (i) {
            case 0:
                ConnectionManager connectionManager = legacyScreenContract.getConnectionManager();
                // Each branch follows this same check-and-return pattern, so a caller gets exactly
                // the reference the contract returned.
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 1:
                Listener3 listener = legacyScreenContract.getListener();
                Preconditions5.checkNotNull(listener);
                return listener;
            case 2:
                ViconnectApi viconnectApi = legacyScreenContract.getViconnectApi();
                Preconditions5.checkNotNull(viconnectApi);
                return viconnectApi;
            case 3:
                Resources resources = legacyScreenContract.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 4:
                InstallationRepository installationRepository = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            case 5:
                Session session = legacyScreenContract.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            case 6:
                Context context = legacyScreenContract.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 7:
                UserRepository2 userRepository = legacyScreenContract.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            case 8:
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 9:
                // Repeats index 0; the duplicate branches are independent, so editing one leaves
                // the others unchanged.
                ConnectionManager connectionManager2 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 10:
                Session session2 = legacyScreenContract.getSession();
                Preconditions5.checkNotNull(session2);
                return session2;
            case 11:
                // The getter is getHeatingCurveManager, and its declared result type,
                // HeatingCurveDiyManager, is what this index provides.
                HeatingCurveDiyManager heatingCurveDiyManager = legacyScreenContract.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            case 12:
                PopupNotificationRepository popupNotificationRepository = legacyScreenContract.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            case 13:
                ResourceStrings2 resourceStrings = legacyScreenContract.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 14:
                InstallationModelManager installationModelManager2 = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 15:
                Session session3 = legacyScreenContract.getSession();
                Preconditions5.checkNotNull(session3);
                return session3;
            case 16:
                InstallationModelManager installationModelManager3 = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 17:
                Listener3 listener2 = legacyScreenContract.getListener();
                Preconditions5.checkNotNull(listener2);
                return listener2;
            case 18:
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 19:
                ConnectionManager connectionManager3 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            case 20:
                Resources resources2 = legacyScreenContract.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
            case 21:
                NavigationManager navigationManager2 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 22:
                NavigationManager navigationManager3 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 23:
                Resources resources3 = legacyScreenContract.getResources();
                Preconditions5.checkNotNull(resources3);
                return resources3;
            case 24:
                InstallationModelManager installationModelManager4 = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager4);
                return installationModelManager4;
            case 25:
                NavigationManager navigationManager4 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 26:
                NavigationManager navigationManager5 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager5);
                return navigationManager5;
            case 27:
                ConnectionManager connectionManager4 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            case 28:
                InstallationRepository installationRepository2 = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository2);
                return installationRepository2;
            // Catches 29 and every other index not listed, so an out-of-range index quietly yields
            // a ClipboardManager instead of failing.
            default:
                ClipboardManager clipboardManager = legacyScreenContract.getClipboardManager();
                Preconditions5.checkNotNull(clipboardManager);
                return clipboardManager;
        }
    }
}
