/*
 * Presenter for assigning a remote controller to the ventilation unit, built on the shared
 * ventilation-unit assignment presenter. Starting the screen points the assignment manager at the
 * ventilation target. Finishing the assignment sends one operation linking the controller id given
 * at construction to that target, then runs a follow-up action through performAction.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * remote control assignment screen presenter
 */
public final class RemoteControlAssignmentPresenter 
extends VentilationUnitAssignPresenter {

    public final String remoteControllerId;
    public final RemoteControlAssignmentManager remoteControlAssignments;
    public final SrcCommissioningManager commissioningManager;

    static {
        // Reads the logger's writers so the logger is initialized with this class.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    /**
     * This class keeps only the remote controller id and the two managers; the remaining arguments
     * go to the superclass.
     */
    public RemoteControlAssignmentPresenter(
            InstallationModelManager installationModelManager,
            String remoteControllerId,
            DeviceNameFormatter ventilationDeviceGroupUi,
            DeviceRepository quatroRepository,
            NavigationManager navigationManager,
            RemoteControlAssignmentManager remoteControlAssignments,
            SrcCommissioningManager commissioningManager,
            ConnectionManager connectionManager
    ) {
        super(installationModelManager, ventilationDeviceGroupUi, quatroRepository, navigationManager, connectionManager);

        this.remoteControllerId = remoteControllerId;

        this.remoteControlAssignments = remoteControlAssignments;

        this.commissioningManager = commissioningManager;
    }

    @Override
    public final void onStart() {
        // The base start logic runs before the target is chosen.
        super.onStart();
        remoteControlAssignments.setTarget(RemoteControlAssignmentOperation.Target.VentilationTarget.INSTANCE);
    }

    @Override
    public final void onAssignmentDone() {
        // A one-element list that sets the Zigbee controller with remoteControllerId for the
        // ventilation target.
        List operations = ListBuilders.singletonList(new RemoteControlAssignmentOperation(
                new RemoteControlAssignmentOperation.Controller.SetZigbeeController(remoteControllerId),
                RemoteControlAssignmentOperation.Target.VentilationTarget.INSTANCE
        ));
        remoteControlAssignments.execute(operations);
        // The follow-up action is passed to performAction only after execute has been called with
        // the operation list.
        performAction(new LazyValueFunction(this, 1));
    }
}
