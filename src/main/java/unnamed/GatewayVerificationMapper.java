/*
 * Turns a gateway verification result into a Completable. It first checks the credentials, then
 * whether the gateway is online. When both pass, it reloads installations with the supplied
 * credentials and gateway id and refreshes the gateway model. The stored session and credentials
 * are captured when the mapper is built and used on each call to apply.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException;
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;

import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class GatewayVerificationMapper implements Function {
    public final InstallationManagerImpl gatewayRepository;
    public final Session session;
    public final String username;
    public final String password;
    public final String gatewayId;

    public GatewayVerificationMapper(InstallationManagerImpl gatewayRepository, Session session, String username, String password, String gatewayId) {
        this.gatewayRepository = gatewayRepository;
        this.session = session;
        this.username = username;
        this.password = password;
        this.gatewayId = gatewayId;
    }

    @Override
    public final Object apply(Object o) {
        GatewayVerification gatewayVerification = (GatewayVerification) o;
        GatewayVerification.GatewayCredentialsStatus gatewayCredentialsStatus = gatewayVerification.getStatus();
        // Credentials are checked before connectivity, so an offline gateway with invalid
        // credentials reports the credentials error. That error carries the exact status.
        if (gatewayCredentialsStatus != GatewayVerification.GatewayCredentialsStatus.Valid) {
            return Completable.error(new GatewayCredentialsException(gatewayCredentialsStatus));
        }
        if (gatewayVerification.isOnline()) {
            InstallationManagerImpl installationManagerImpl = this.gatewayRepository;
            String gatewayUsername = this.username;
            String gatewayPassword = this.password;
            // The steps run in order: fetch installations for the session, apply the new
            // credentials to the gateway, run the manager's completable, then load the gateway
            // model.
            MaybeDelayWithCompletable completable = installationManagerImpl.fetchInstallations(this.session)
                    .flatMapCompletable(new CredentialsUpdateFunction(gatewayUsername, gatewayPassword, this.gatewayId))
                    .andThen(installationManagerImpl.createCompletable())
                    .andThen(installationManagerImpl.loadGatewayModel());
            IndexedFunction mapper = new IndexedFunction(13);
            // Each emitted value goes through IndexedFunction(13). The result is then chained with
            // CredentialsStoreAction, which receives the same manager, password and username.
            return new MaybeFlatMapCompletable<>(completable, mapper).j(new CredentialsStoreAction(installationManagerImpl, gatewayPassword, gatewayUsername));
        }
        // This is reached only when the credentials are valid but the gateway is offline.
        return Completable.error(new GatewayOfflineException());
    }
}
