/*
 * Holds the collaborators for Firebase messaging installation-id handling and answers whether the
 * feature is switched on in the app manifest. The constructor creates its own CloudMessagingClient
 * from the application context; the other four collaborators are stored as given.
 * isInstallationIdEnabled reads the manifest meta-data through the FirebaseApp's context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class InstallationIdFeature {

    public final CloudMessagingClient googleApiClient;
    public final TokenStore instanceIdStore;
    public final com.google.firebase.FirebaseApp appContextHolder;
    public final ConfigStore configProvider;
    public final EventBus eventDispatcher;

    public InstallationIdFeature(Context appContext, com.google.firebase.FirebaseApp appContextHolder, ConfigStore configStore,
                                 TokenStore installationStore, EventBus eventBus) {
        // Built with no API options and with default settings, so the only input it takes from the
        // caller is appContext.
        this.googleApiClient = new CloudMessagingClient(appContext, CloudMessagingClient.CLOUD_MESSAGING_API,
                com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.appContextHolder = appContextHolder;
        this.configProvider = configStore;
        this.instanceIdStore = installationStore;
        this.eventDispatcher = eventBus;
    }

    /**
     * Reads the opt-in flag from the application's manifest meta-data; false when it is missing.
     */
    public final boolean isInstallationIdEnabled() {
        com.google.firebase.FirebaseApp holder = this.appContextHolder;
        holder.checkState();
        Context context = holder.context;
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null. A null
            // PackageManager also leads to false.
            ApplicationInfo applicationInfo = pm == null ? null : pm.getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData = applicationInfo == null ? null : applicationInfo.metaData;
            if (metaData != null) {
                boolean hasKey = true;
                if (!metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    hasKey = false;
                }
                if (hasKey) {
                   // If the key holds a value that is not a boolean, Bundle.getBoolean returns
                   // false.
                   return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException exception) {}
        return false;
    }
}
