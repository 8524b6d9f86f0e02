package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;

/**
 * What an installation-scoped component hands on: the installation's listener and model manager,
 * and the app-level connection, network and context.
 */
public interface InstallationDependencies {
    Listener3 getListener();

    ConnectionManager getConnectionManager();

    InstallationModelManager getInstallationModelManager();

    NetworkManager getNetworkManager();

    Context getContext();
}
