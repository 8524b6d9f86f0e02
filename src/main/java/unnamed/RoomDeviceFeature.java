package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

/**
 * A room's feature. Every change is returned as a CommandRequest, and each is... method tests one
 * CommandStatus.
 */
public interface RoomDeviceFeature extends ValueSource5, StatusBase {

    CommandRequest activateTab(Tab tab);

    boolean isAccepted(CommandStatus status);

    boolean isPending(CommandStatus status);

    RoomType getRoomType();

    /**
     * The Integer is boxed, so an implementation can return null for a missing sort index.
     */
    Integer getSortIndex();

    List<String> getLabels();

    boolean isFailed(CommandStatus status);

    List<String> getWarnings();

    CommandRequest findByName(String str);

    List<String> getIds();

    CommandRequest deactivate();

    CommandRequest reset();

    boolean isExecuted(CommandStatus status);

    CommandRequest changeRoomType(RoomType roomType);

    CommandRequest refresh();

    boolean isCancelled(CommandStatus status);

    CommandRequest moveTab(Tab tab, int i);

    CommandRequest rename(String str);

    boolean isTimedOut(CommandStatus status);

    CommandRequest removeTab(Tab tab);

    List<DeviceGroup> getDeviceGroups();

    boolean isQueued(CommandStatus status);

    CommandRequest deleteByName(String str);

    int getCount();

    boolean isFinished(CommandStatus status);

    String getTitle();

    List<String> getDescriptions();

    List<Tab> getTabs();

    int getSize();
}
