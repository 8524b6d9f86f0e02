package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The gateway firmware update checks (GatewayFirmwareUpdateChecker implements it; the app
 * component hands it out): whether an update is running, whether a gateway needs one, and a sync
 * of the gateway model with the registration status.
 */
public interface FirmwareUpdateChecker {

    Single<Boolean> isUpdateInProgress();

    Single<Boolean> isUpdateRequired(Gateway gateway);

    Completable syncGatewayModel();
}
