package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;

/**
 * The component of the schedule copy screen (CopyScheduleActivity supplies it to its fragments
 * through findActivityComponent): the copy handler for the activity's payload and the services the
 * copy steps share. ScheduleCopyFactory is its implementation.
 */
public interface AppComponentHolder {
    ScheduleSource createCopyHandler();

    ConnectionManager getConnectionManager();

    NavigationManager getHeatingSystem();

    InstallationModelManager getInstallationModelManager();

    NetworkManager getNetworkManager();

    /**
     * The module instance the component is created with; it holds no state.
     */
    final class Builder {
    }
}
