/*
 * Serves as a dagger Factory that hands out one dependency from LegacyScreenContract, chosen by
 * the index fixed at construction. Each get() call asks componentRoot again, passes the value
 * through Preconditions5.checkNotNullFromProvides and returns it, so this class keeps no cached
 * state of its own. Several indices reach the same getter.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class AppDependencyProvider implements Factory {
    public final LegacyScreenContract componentRoot;
    /**
     * Selects the switch branch in get(). Branches exist for 0 to 21; any other value, negatives
     * included, takes the default branch.
     */
    public final int serviceIndex;

    /**
     * The index is not checked here, so an unknown value still yields an InstallationModelManager
     * through the default branch.
     */
    public AppDependencyProvider(LegacyScreenContract componentRoot, int serviceIndex) {
        this.serviceIndex = serviceIndex;
        this.componentRoot = componentRoot;
    }

    /**
     * Returns a plain Object whose type depends on serviceIndex: for example, index 7 returns a
     * Session and index 12 an AppBuildConfiguration.
     */
    @Override
    public final Object get() {
        // Several indices map to one getter: Resources for 0, 14 and 20; ContractorRepository for
        // 1 and 3; ClipboardManager for 2 and 21; InstallationModelManager for 5, 9, 10, 17 and
        // the default; ConnectionManager for 8 and 18; Context for 15 and 19. Changing one
        // branch's getter does not change its twins.
        switch (serviceIndex) {
            case 0: {
                Resources legacy = componentRoot.getResources();
                Preconditions5.checkNotNullFromProvides(legacy);
                return legacy;
            } 
            // This case uses the same getter as case 3, so the two indices yield the same kind of
            // value.
            case 1: {
                ContractorRepository session = componentRoot.getContractorRepository();
                Preconditions5.checkNotNullFromProvides(session);
                return session;
            } 
            case 2: {
                ClipboardManager realm = componentRoot.getClipboardManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 3: {
                ContractorRepository session = componentRoot.getContractorRepository();
                Preconditions5.checkNotNullFromProvides(session);
                return session;
            } 
            case 4: {
                Navigator realm = componentRoot.getNavigator();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 5: {
                InstallationModelManager realm = componentRoot.getInstallationModelManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 6: {
                FeatureFlagManager realm = componentRoot.getFeatureFlagManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 7: {
                Session realm = componentRoot.getSession();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 8: {
                ConnectionManager realm = componentRoot.getConnectionManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 9: {
                InstallationModelManager realm = componentRoot.getInstallationModelManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 10: {
                InstallationModelManager realm = componentRoot.getInstallationModelManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 11: {
                InstallationRepository realm = componentRoot.getInstallationRepository();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            // Build configuration here and NavigationManager in case 13 each come from a single
            // index only.
            case 12: {
                AppBuildConfiguration realm = componentRoot.getAppBuildConfiguration();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 13: {
                NavigationManager realm = componentRoot.getNavigationManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 14: {
                Resources legacy = componentRoot.getResources();
                Preconditions5.checkNotNullFromProvides(legacy);
                return legacy;
            } 
            case 15: {
                Context session = componentRoot.getContext();
                Preconditions5.checkNotNullFromProvides(session);
                return session;
            } 
            case 16: {
                ListenerStore realm = componentRoot.getListenerStore();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 17: {
                InstallationModelManager realm = componentRoot.getInstallationModelManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 18: {
                ConnectionManager realm = componentRoot.getConnectionManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            case 19: {
                Context session = componentRoot.getContext();
                Preconditions5.checkNotNullFromProvides(session);
                return session;
            } 
            case 20: {
                Resources legacy = componentRoot.getResources();
                Preconditions5.checkNotNullFromProvides(legacy);
                return legacy;
            } 
            case 21: {
                ClipboardManager realm = componentRoot.getClipboardManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
            // This branch is reached for 22 upward and for negatives, so a mistyped index returns
            // an InstallationModelManager rather than failing.
            default: {
                InstallationModelManager realm = componentRoot.getInstallationModelManager();
                Preconditions5.checkNotNullFromProvides(realm);
                return realm;
            } 
        }
    }
}
