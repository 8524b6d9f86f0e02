/*
 * Runs one of three loading jobs on call(), chosen by caseId, after casting source to the type
 * that job needs. The jobs read cached user info as JSON, build an installation gateway model, or
 * request a refresh from a room-control model. Any caseId other than 0 or 1 takes the refresh
 * branch, so a mismatched source fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class FeatureLoadTask implements Callable {
    public final int caseId;
    public final Object source;

    public FeatureLoadTask(Object obj, int i) {
        this.caseId = i;
        this.source = obj;
    }

    @Override
    public final Object call() throws FeatureException, IOException {
        int caseId = this.caseId;
        Object source = this.source;
        switch (caseId) {
            case 0: {
                DemoBackendClient client = (DemoBackendClient) source;
                // The mapper and the cache stream both come from the same client, and an
                // IOException from reading propagates out of call.
                return (UserInfo) client.mapper.readValue(client.analysisApi.openCacheStream(), UserInfo.class);
            }
            case 1: {
                FeatureInstallationModelManager manager = (FeatureInstallationModelManager) source;
                FeatureInstallationModelManager.LOG.debug("buildInstallation");
                return new InstallationGatewayModel(manager);
            }
            default:
                return ((RoomControlFeature) source).model.requestRefresh();
        }
    }
}
