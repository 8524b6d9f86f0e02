/*
 * Contract for a room feature that also acts as ValueSource5, StatusBase and ScheduledItem.
 * Changes such as rename, changeRoomType, deactivate, reset, refresh, name-based find and delete,
 * and tab activate, move and remove are returned as Completable, so the caller decides when they
 * run and observes whether they succeed. Getters expose the room type, sort index, title, labels,
 * warnings, descriptions, ids, device groups, tabs, count and size.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

/**
 * A room's feature. Every change is returned as a Completable, and each is... method tests one
 * CommandStatus.
 */
public interface RoomDeviceFeature extends ValueSource5, StatusBase, ScheduledItem {

    Completable activateTab(RoomActor tab);

    boolean isAccepted(CommandStatus status);

    boolean isPending(CommandStatus status);

    RoomType getRoomType();

    /**
     * Declared as Integer rather than int, so implementations may return null.
     */
    Integer getSortIndex();

    List<String> getLabels();

    boolean isFailed(CommandStatus status);

    List<String> getWarnings();

    Completable findByName(String str);

    List<String> getIds();

    Completable deactivate();

    Completable reset();

    boolean isExecuted(CommandStatus status);

    Completable changeRoomType(RoomType roomType);

    Completable refresh();

    boolean isCancelled(CommandStatus status);

    Completable moveTab(RoomActor tab, int i);

    Completable rename(String str);

    boolean isTimedOut(CommandStatus status);

    Completable removeTab(RoomActor tab);

    List<DeviceGroup> getDeviceGroups();

    boolean isQueued(CommandStatus status);

    Completable deleteByName(String str);

    int getCount();

    boolean isFinished(CommandStatus status);

    String getTitle();

    List<String> getDescriptions();

    List<RoomActor> getTabs();

    int getSize();
}
