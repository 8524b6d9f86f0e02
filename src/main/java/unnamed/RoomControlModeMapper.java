/*
 * Acts as a one-argument function whose behavior depends on the class id given at construction,
 * with the three stored objects read differently in each branch. Id 0 builds a non-clickable
 * toggle switch for a given Context, tagged with a string and wired to two boolean state holders.
 * Any other id maps a select-control-mode screen state to a new one. It filters and sorts the
 * available room control modes into list items, resolves the current mode and the room name, and
 * copies them into the state.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomControlModeMapper implements Function1 {
    /**
     * 0 selects the switch factory branch and any other value selects the screen state mapping, so
     * the three objects must be passed in the order that branch expects.
     */
    public final int $r8$classId;
    /**
     * Branch 0 stores the tag string here; the other branch stores the operating mode source.
     */
    public final Object f$0;
    /**
     * Branch 0 stores the first state holder here; the other branch stores the gateway model.
     */
    public final Object f$1;
    /**
     * Branch 0 stores the second state holder here; the other branch stores the presenter.
     */
    public final Object f$2;

    public RoomControlModeMapper(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj3 = this.f$2;
        Object obj1 = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0: {
                String str = (String) obj2;
                MutableBooleanState mutableBooleanState2 = (MutableBooleanState) obj1;
                MutableBooleanState mutableBooleanState = (MutableBooleanState) obj3;
                Context context = (Context) obj;
                ToggleSwitchView toggleSwitchView = new ToggleSwitchView(context);
                toggleSwitchView.setTag(str);
                // Not clickable, so the switch does not handle taps itself. Changes to its checked
                // state still reach the listener set below.
                toggleSwitchView.setClickable(false);
                toggleSwitchView.setOnCheckedChangeListener(new SwitchCheckedListener(0, mutableBooleanState2, mutableBooleanState));
                return toggleSwitchView;
            }
            default: {
                OperatingModeSource operatingModeSource = (OperatingModeSource) obj2;
                GatewayModel gatewayModel = (GatewayModel) obj1;
                SelectControlModePresenter presenter = (SelectControlModePresenter) obj3;
                RoomControlModeResources roomControlModeResources = presenter.resourceProvider;
                SelectControlMode.ScreenState screenState = (SelectControlMode.ScreenState) obj;
                List<OperatingMode> availableModes = operatingModeSource.getAvailableModes();
                ArrayList<RoomControlOperatingMode> arrayList = new ArrayList<>();
                Iterator<OperatingMode> it = availableModes.iterator();
                while (it.hasNext()) {
                    OperatingMode operatingMode = it.next();
                    // Modes that are not RoomControlOperatingMode instances are dropped, so an
                    // available list with none of them yields an empty item list.
                    RoomControlOperatingMode roomControlOperatingMode = operatingMode instanceof RoomControlOperatingMode ? (RoomControlOperatingMode) operatingMode : null;
                    if (roomControlOperatingMode != null) {
                        arrayList.add(roomControlOperatingMode);
                    }
                }
                // Order comes from RoomControlModeComparator. sortedWith returns a new list and
                // leaves the filtered list unchanged.
                Iterable<RoomControlOperatingMode> sortedWith = (Iterable<RoomControlOperatingMode>) kotlin.collections.CollectionsKt.sortedWith(arrayList, RoomControlModeComparator.INSTANCE);
                ArrayList<RoomControlModeListItem> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedWith, 10));
                for (RoomControlOperatingMode roomControlOperatingMode2 : sortedWith) {
                    String modeLabel = roomControlModeResources.getModeLabel(roomControlOperatingMode2);
                    // Each item pairs the mode with its label from the resource provider and its
                    // icon from the static lookup, in sorted order.
                    arrayList2.add(new RoomControlModeListItem(roomControlOperatingMode2, modeLabel, RoomControlModeResources.getModeIcon(roomControlOperatingMode2)));
                }
                OperatingMode currentMode = operatingModeSource.getCurrentMode();
                // A current mode that is null or not a room control mode gives a null selected
                // item rather than an error.
                RoomControlOperatingMode roomControlOperatingMode3 = currentMode instanceof RoomControlOperatingMode ? (RoomControlOperatingMode) currentMode : null;
                RoomControlModeListItem roomControlModeListItem = roomControlOperatingMode3 != null ? new RoomControlModeListItem(roomControlOperatingMode3, roomControlModeResources.getModeLabel(roomControlOperatingMode3), RoomControlModeResources.getModeIcon(roomControlOperatingMode3)) : null;
                RoomControlFeature roomFeature = gatewayModel.getRoomControlFeature();
                RoomModel findRoom;
                String roomName;
                // The room id comes from the presenter's current view state, not from the state
                // being mapped. A missing room feature, room or name each fall back to the empty
                // string.
                if (roomFeature == null
                        || (findRoom = roomFeature.findRoom(((SelectControlMode.ScreenState) presenter.getViewState()).getRoomId())) == null
                        || (roomName = findRoom.getName()) == null) {
                    roomName = "";
                }
                // The copy replaces the second, fourth, fifth and sixth components with the room
                // name, the new items, the selected item and false. Components one, three, seven
                // and eight are kept from the incoming state.
                return ((SelectControlMode.ScreenState) screenState).copy(((SelectControlMode.ScreenState) screenState).component1(), roomName, ((SelectControlMode.ScreenState) screenState).component3(), arrayList2, roomControlModeListItem, false, ((SelectControlMode.ScreenState) screenState).component7(), ((SelectControlMode.ScreenState) screenState).component8());
            }
        }
    }
}
