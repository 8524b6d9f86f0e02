package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import io.reactivex.functions.Consumer;

/**
 * InstallationManagerImpl.registerGateway: once the registration succeeds, it handles the created
 * installation as ConfigUpdateTask does: the serial joins pendingIds (getGatewayIds, until
 * clearInstallation removes it again) and the new pair (installation, gateway) becomes active.
 */
public final class RegisteredInstallationHandler implements Consumer {
    public final InstallationManagerImpl manager;
    public final String gatewaySerial;

    public RegisteredInstallationHandler(InstallationManagerImpl manager, String gatewaySerial) {
        this.manager = manager;
        this.gatewaySerial = gatewaySerial;
    }

    @Override
    public final void accept(Object registration) {
        new ConfigUpdateTask(manager, gatewaySerial, ((Installation) registration).getId()).run();
    }
}
