/*
 * Rx Action that saves each installation's property map under its installation id, then the
 * default properties under a null id.
 */
package unnamed;

public final class MapEntryDispatcher implements io.reactivex.functions.Action {
    public final RemoteConfig remoteConfig;
    public final ZenbetorRemoteConfigProvider configProvider;

    public MapEntryDispatcher(RemoteConfig remoteConfig, ZenbetorRemoteConfigProvider configProvider) {
        this.remoteConfig = remoteConfig;

        this.configProvider = configProvider;
    }

    @Override
    public final void run() {
        RemoteConfig remoteConfig = this.remoteConfig;
        for (InstallationConfig installationConfig : remoteConfig.installationsConfigs) {
            this.configProvider.saveConfigMap(installationConfig.installationId, installationConfig.properties);
        }
        // Defaults are written after every installation map; with an empty list, only this call
        // runs.
        this.configProvider.saveConfigMap(null, remoteConfig.defaultProperties);
    }
}
