/*
 * Describes the room control surface an installation exposes. It offers queries for its rooms,
 * room types, channels and settings, checks that judge a CommandStatus, and commands such as
 * addRoom and createRoom that report their outcome through an RxJava Completable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.List;

import io.reactivex.Completable;

/**
 * The rooms of an installation's room control, as RoomControlFeature gives them (the members it
 * marks as overrides).
 */
public interface RoomsData {
    boolean isValid();

    /**
     * This predicate and the others taking a CommandStatus (canExecute, isUpdatable, isEditable,
     * isCommandAllowed) each receive the status to judge as an argument.
     */
    boolean isLocked(CommandStatus commandStatus);

    boolean canExecute(CommandStatus commandStatus);

    boolean isEmpty3();

    IntConstraints getConstraints();

    Device getDevice();

    List<RoomModel> getRooms();

    List<RoomModel> getRoomsSorted();

    List<RoomModel> getRoomsByName(String name);

    List<RoomType> getRoomTypes();

    RoomModel findRoom(RoomId roomId);

    Channel getChannel(ChannelType type, String control);

    ToggleValue getRoomSettingAt(int offset);

    ToggleValue getRoomSetting(int offset);

    Completable addRoom(int key, String name);

    List<ClimateZoneDevice> getCategories();

    List<Channel> getChannels();

    String getLabel();

    /**
     * This returns a boxed Boolean, as getHeatingActive does, so a caller that unboxes it must
     * allow for null.
     */
    Boolean getStatus();

    Completable getRoomResult();

    boolean isUpdatable(CommandStatus commandStatus);

    boolean isAvailable();

    Boolean getHeatingActive();

    List<RoomModel> getRoomsForUser();

    List<RoomModel> getEmptyRooms();

    /**
     * The outcome arrives through the Completable as completion or an error rather than as a
     * return value.
     */
    Completable createRoom(String newName, RoomType roomType);

    boolean hasRooms();

    List<RoomModel> getRoomsWithDevices();

    boolean isEditable(CommandStatus commandStatus);

    boolean isCommandAllowed(CommandStatus commandStatus);
}
