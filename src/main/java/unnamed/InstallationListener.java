package unnamed;

import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

/**
 * Hears the active installation of the installation repository: a newly selected installation and
 * gateway pair, or the loss of the active one.
 */
public interface InstallationListener {
    void onActiveInstallationPairSelected(InstallationGatewayPair installationPair);

    void onActiveInstallationPairLost();
}
