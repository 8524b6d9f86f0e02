/*
 * Supplies commissioning code with its dependencies as one interface. These are Android context
 * and resources, the connection, installation-model, commissioning and remote-control managers,
 * navigation, device and notification repositories, a back callback and the gateway session
 * lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

/**
 * The annotation keeps this interface out of generated coverage reports.
 */
@ExcludeFromCoverageGeneratedReport
public interface CommissioningSource {
    BackCallback backCallback();

    Context context();

    SrcCommissioningManager commissioningManager();

    ConnectionManager connectionManager();

    DeviceRepository deviceRepository();

    InstallationModelManager installationModelManager();

    NavigationManager navigationManager();

    PopupNotificationRepository popupNotificationRepository();

    Resources resources();

    ResourceStrings2 resourceStrings();

    RemoteControlAssignmentManager remoteControlAssignmentManager();

    SessionGatewayLifecycle sessionGatewayLifecycle();
}
