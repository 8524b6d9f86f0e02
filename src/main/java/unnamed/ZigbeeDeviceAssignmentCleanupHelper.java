/*
 * Holds a gateway model and a class-wide logger under a fixed tag. The constructor only checks and
 * stores the model.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ZigbeeDeviceAssignmentCleanupHelper {
    public static final TaggedLogger log;
    public final GatewayModel gatewayModel;

    static {
        // read only makes sure Logger is initialized first
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("ZigbeeDeviceAssignmentCleanupHelper");
    }

    public ZigbeeDeviceAssignmentCleanupHelper(GatewayModel gatewayModel) {
        // A null gateway model fails here with NullPointerException instead of at a later use.
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
    }
}
