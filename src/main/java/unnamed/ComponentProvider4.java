/*
 * Hands out one dependency taken from a LegacyScreenContract, picked by the integer kind fixed at
 * construction. get() switches on kind and calls the matching getter on the component. It passes
 * the result through Preconditions5.checkNotNull and returns it. Nothing is cached between calls,
 * so each get() asks the component again. One class serves many dependency slots, and the creator
 * selects a slot by its number.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ComponentProvider4 implements Factory {
    /**
     * Selects the getter used by get(). Values 0 to 19 map to named getters, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Source of every object get() returns; this class only reads from it and never replaces it.
     */
    public final LegacyScreenContract component;

    public ComponentProvider4(LegacyScreenContract legacyScreenContract, int i) {
        this.kind = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        // Several kinds reach the same getter. Kinds 4, 5, 7 and 17 all return
        // getConnectionManager(), and kinds 1, 6 and 11 return getNavigationManager(). Kinds 8 and
        // 9 share getPopupNotificationRepository(), kinds 12 and 13 share getContext(), and kind
        // 16 and the default share getResources(). Changing one of these cases leaves the others
        // that share its getter unchanged.
        switch (this.kind) {
            case 0:
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 1:
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 2:
                // This getter has no get prefix on the component, unlike the other cases.
                PfModel pfModel = this.component.pfModel();
                Preconditions5.checkNotNull(pfModel);
                return pfModel;
            case 3:
                FeatureFlagRepository featureFlagRepository = this.component.getFeatureFlagRepository();
                Preconditions5.checkNotNull(featureFlagRepository);
                return featureFlagRepository;
            case 4:
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 5:
                ConnectionManager connectionManager2 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 6:
                NavigationManager navigationManager2 = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 7:
                ConnectionManager connectionManager3 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            case 8:
                PopupNotificationRepository popupNotificationRepository = this.component.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            case 9:
                PopupNotificationRepository popupNotificationRepository2 = this.component.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository2);
                return popupNotificationRepository2;
            case 10:
                ClipboardManager clipboardManager = this.component.getClipboardManager();
                Preconditions5.checkNotNull(clipboardManager);
                return clipboardManager;
            case 11:
                NavigationManager navigationManager3 = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 12:
                Context context = this.component.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 13:
                Context context2 = this.component.getContext();
                Preconditions5.checkNotNull(context2);
                return context2;
            case 14:
                ResettableState resettableState = this.component.getResettableState();
                Preconditions5.checkNotNull(resettableState);
                return resettableState;
            case 15:
                // Kind 15 reads getAdditionalFirmwareUpdateManager(), whose result is typed
                // FirmwareUpdateManager2.
                FirmwareUpdateManager2 firmwareUpdateManager = this.component.getAdditionalFirmwareUpdateManager();
                Preconditions5.checkNotNull(firmwareUpdateManager);
                return firmwareUpdateManager;
            case 16:
                Resources resources = this.component.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 17:
                ConnectionManager connectionManager4 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            case 18:
                UserRepository2 userRepository = this.component.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            case 19:
                AppBuildConfiguration appBuildConfiguration = this.component.getAppBuildConfiguration();
                Preconditions5.checkNotNull(appBuildConfiguration);
                return appBuildConfiguration;
            // Example: kind 20 or kind -1 lands here and returns getResources(), the same object
            // source as kind 16.
            default:
                Resources resources2 = this.component.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
        }
    }
}
