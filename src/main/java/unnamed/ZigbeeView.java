/*
 * View contract for a Zigbee network: statuses keyed by string id, the current channel, checks on
 * a command's status, and Completable calls that pair a device or add a coordinator.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

import java.util.Map;

public interface ZigbeeView extends ValueSource5 {
    Map<String, ZigbeeStatus> getStatuses();

    /**
     * Returns a boxed Integer, so the channel may be null.
     */
    Integer getChannel();

    boolean isCommandPending(CommandStatus commandStatus);

    boolean isCommandSuccessful(CommandStatus commandStatus);

    Completable pairDevice(String vendorEndpointId);

    Completable addCoordinator(String id, String name, ZigbeeModel.ZigbeeType zigbeeType);
}
