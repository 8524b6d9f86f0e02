/*
 * Decides whether a heating circuit can be used for a set of rooms, and turns a toggle value into
 * a settings row. isCircuitAvailable asks isCircuitInRoom first and falls back to channel and
 * room-setting lookups only when no room names the circuit. toSettingsItem reads its label text
 * from the resources held by the resource provider.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Collection;
import java.util.List;

public final class CircuitSettingsMapper {
    public final CircuitNameSource circuitRepository;
    public final KeyframeList resourceProvider;
    public CircuitSettingsMapper(CircuitNameSource circuitRepository, KeyframeList resourceProvider) {
        this.circuitRepository = circuitRepository;
        this.resourceProvider = resourceProvider;
    }

    /**
     * A null virtualRoom yields false: the room check fails, the channel stays null and both
     * setting lookups give null. For example, for circuit index 2 the fallback asks for the
     * HeatingCircuit channel with id "2" and for room settings at index 2.
     */
    public static boolean isCircuitAvailable(ClimateZoneDevice circuit, RoomsData virtualRoom) {
        boolean isCircuitActive = false;

        if (isCircuitInRoom(circuit, virtualRoom)) {
            isCircuitActive = true;
        } else {
            ToggleValue refferenceCircuitChannel = null;
            Channel circuitChannel = null;

            if (virtualRoom != null) {
                circuitChannel = virtualRoom.getChannel(ChannelType.HeatingCircuit, String.valueOf(circuit.getIndex()));
            }

            if ((circuitChannel != null && circuitChannel.isCommandDone(CommandStatus.IsExecutable))
                    || (virtualRoom != null ? virtualRoom.getRoomSettingAt(circuit.getIndex()) : null) != null
                    || (virtualRoom != null ? virtualRoom.getRoomSetting(circuit.getIndex()) : refferenceCircuitChannel) != null) {
                isCircuitActive = true;
            }
        }

        return isCircuitActive;
    }

    public static boolean isCircuitInRoom(ClimateZoneDevice circuit, RoomsData virtualRoom) {
        if (virtualRoom != null) {
            List<RoomModel> rooms = virtualRoom.getRoomsSorted();

            if (rooms != null) {
                Iterable<RoomModel> items = (Iterable) rooms;

                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {

                    // Only FeatureRoomModel rooms carry a circuit index; other rooms and rooms
                    // with a null index never match. A null or empty room list returns false.
                    for (RoomModel room : items) {
                        // A room holds one heating circuit index (FeatureRoomModel.circuitIndex).
                        Integer roomCircuit = room instanceof FeatureRoomModel ? ((FeatureRoomModel) room).getCircuitIndex() : null;
                        // Indices are compared as strings, so circuit index 2 matches a room whose
                        // circuit index is the Integer 2.
                        if (roomCircuit != null && String.valueOf(roomCircuit).equals(String.valueOf(circuit.getIndex()))) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public final CircuitSettingsItem toSettingsItem(ToggleValue model) {
        String string = "";
        KeyframeList repository = this.resourceProvider;

        if (model.isEnabled()) {
            Resources res = ((Resources) repository.resources);
            string = res.getString(R.string.common_enabled);
        } else {
            Resources res2 = (Resources) repository.resources;
            string = res2.getString(R.string.common_disabled);
        }

        string.getClass();

        // The row's enabled flag follows the IsExecutable command status, not the label, so a
        // disabled toggle can still be an editable row.
        boolean isEnabled = model.isCommandAllowed(CommandStatus.IsExecutable);
        return new CircuitSettingsItem(string, isEnabled);
    }
}
