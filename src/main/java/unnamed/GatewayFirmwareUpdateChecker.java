/*
 * Decides whether a gateway needs a firmware update and whether one is already running. A feature
 * flag enables a check against a fixed table of minimum firmware versions keyed by gateway type.
 * When that check does not report an update, the answer falls back to the gateway model's status.
 * Both methods read the same model manager, so their results follow its current gateway model.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Gateway;

import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.Map;

import kotlin.Pair;
import io.reactivex.Single;

public final class GatewayFirmwareUpdateChecker implements FirmwareUpdateChecker {
    // Required firmware version per gateway type
    public static final Map<String, Version> GATEWAY_VERSIONS;
    public final FeatureFlagManager featureFlags;
    public final InstallationRepository repository;
    public final InstallationModelManager modelManager;

    static {
        // The table has eight entries, each with a distinct gateway type as its key, so no entry
        // overwrites another.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair<>("SA1800019WiFi", new Version("506.2244.4.0"));
        pairs[1] = new Pair<>("WiFi_SA0019", new Version("506.2244.4.0"));
        pairs[2] = new Pair<>("WiFi_SA0041", new Version("504.2244.48.0"));
        pairs[3] = new Pair<>("VitoconnectOptolink", new Version("2.8.0"));
        pairs[4] = new Pair<>("VitoconnectOpenTherm", new Version("1.4.8.0"));
        pairs[5] = new Pair<>("VitoconnectOPTO2", new Version("2.48.9.0"));
        pairs[6] = new Pair<>("VitoAirTCU101", new Version("504.2222.43.0"));
        pairs[7] = new Pair<>("VitoSetAquaTCU101", new Version("503.2238.15.0"));
        GATEWAY_VERSIONS = kotlin.collections.MapsKt.mapOf(pairs);
    }

    public GatewayFirmwareUpdateChecker(FeatureFlagManager featureFlags, InstallationRepository repository, InstallationModelManager modelManager) {
        this.featureFlags = featureFlags;
        this.repository = repository;
        this.modelManager = modelManager;
    }

    @Override
    public final Single<Boolean> isUpdateInProgress() {
        GatewayModel model = this.modelManager.getGatewayModel();
        // A missing model yields a null status, which does not match, so the result is false.
        return Single.just((model != null ? ((InstallationGatewayModel) model).status : null) == GatewayModel.Status.GatewayFirmwareUpdateInProgress);
    }

    @Override
    public final SingleFlatMapCompletable syncGatewayModel() {
        // The registration status is turned into a Single and then flat-mapped into a Completable.
        // The DispatchingFunction13 instance is created with index 20 and wrapped with 16.
        return (SingleFlatMapCompletable) this.repository.getRegistrationStatus().toSingle().flatMapCompletable(new FunctionWrapper(new DispatchingFunction13(this, 20), 16));
    }

    @Override
    public final Single<Boolean> isUpdateRequired(Gateway gateway) {
        // With the flag off, the version table is skipped and only the update-in-progress status
        // decides the result.
        if (this.featureFlags.getBooleanValue(FeatureFlag.FwUpdateAzureCertificateFlag.INSTANCE)) {
            Map<String, Version> map = GATEWAY_VERSIONS;
            // Gateway types missing from the table skip the version comparison.
            if (map.containsKey(gateway.getGatewayType())) {
                Version version = map.get(gateway.getGatewayType());
                if (version == null) {
                    ErrorReporter.fail("Required value was null.");
                    return null;
                }
                // Reports an update only when the required version compares greater than the
                // installed firmware version. An equal or newer installed version falls through to
                // the status check.
                if (version.compareTo(new Version(gateway.getFirmwareVersion())) > 0) {
                    return Single.just(true);
                }
            }
        }
        // Fallback path, the same test as isUpdateInProgress: true only while the model's status
        // is GatewayFirmwareUpdateInProgress.
        GatewayModel model = this.modelManager.getGatewayModel();
        GatewayModel.Status status = model != null ? ((InstallationGatewayModel) model).status : null;
        return Single.just(status == GatewayModel.Status.GatewayFirmwareUpdateInProgress);
    }
}
