/*
 * Rx Function that maps a gateway verification to the next step of adding a gateway. Checks run in
 * order, credentials first and then online state. The first failing check returns an
 * already-failed Completable instead of throwing, so the error travels down the stream. Only a
 * valid, online gateway reaches registerGateway, with the serial, key, address, name and
 * description captured at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException;
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.user.value.Address;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * InstallationManagerImpl.addGateway: turns the gateway verification into a Completable. Bad
 * credentials or an offline gateway give the same errors as GatewayVerificationMapper gives for
 * createInstallation; a valid, online gateway is registered with the same parameters
 * (registerGateway).
 */
public final class AddGatewayFunction implements Function {
    public final InstallationManagerImpl manager;
    public final String gatewaySerial;
    public final String gatewayKey;
    public final Address address;
    public final String installationName;
    public final String installationDescription;

    public AddGatewayFunction(InstallationManagerImpl manager, String gatewaySerial, String gatewayKey, Address address, String installationName, String installationDescription) {
        this.manager = manager;
        this.gatewaySerial = gatewaySerial;
        this.gatewayKey = gatewayKey;
        this.address = address;
        this.installationName = installationName;
        this.installationDescription = installationDescription;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a GatewayVerification; anything else throws ClassCastException, which
        // Rx turns into a stream error.
        GatewayVerification verification = (GatewayVerification) o;
        GatewayVerification.GatewayCredentialsStatus status = verification.getStatus();
        // Every status other than Valid becomes a GatewayCredentialsException carrying that
        // status, so callers can tell which one it was.
        if (status != GatewayVerification.GatewayCredentialsStatus.Valid) {
            return Completable.error(new GatewayCredentialsException(status));
        }
        // Reached only with valid credentials, so a gateway that is both invalid and offline
        // reports the credentials error.
        if (!verification.isOnline()) {
            return Completable.error(new GatewayOfflineException());
        }
        return manager.registerGateway(gatewaySerial, gatewayKey, address, installationName, installationDescription);
    }
}
