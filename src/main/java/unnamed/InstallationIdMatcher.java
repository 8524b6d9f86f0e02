package unnamed;

import io.reactivex.functions.Function;

/**
 * InstallationManagerImpl.fetchInstallation: asks the backend API for the installation with the
 * given id.
 * Its only caller (checkGatewayConnected) hands over the gateway serial (deviceData.modelId); the
 * tree shows no lookup of an installation by gateway serial: open.
 */
public final class InstallationIdMatcher implements Function {
    public final String installationId;

    public InstallationIdMatcher(String installationId) {
        this.installationId = installationId;
    }

    @Override
    public final Object apply(Object api) {
        return ((ViconnectApi) api).getInstallation(installationId);
    }
}
