/*
 * Composes one entry of an indexed lazy-list callback. It looks up the room at the given index and
 * draws it as an info item when the room is fixed, or as a plain row otherwise, passing the data
 * handler to either composable. It then adds a padded divider in the theme's divider color unless
 * the entry is the last room. Each branch sits in its own replace group.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ReferenceRoomItemContent implements Function4 {
    public final List list;
    public final DataHandler pool;
    public final ManageReferenceRooms.ScreenState screenState;

    public ReferenceRoomItemContent(List rooms, DataHandler pool, ManageReferenceRooms.ScreenState screenState) {
        this.list = rooms;
        this.pool = pool;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ModifierProvider itemScope = (ModifierProvider) object;
        int index = ((Number) object2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object3;
        int changed = ((Number) object4).intValue();
        int dirty;
        // The low slot describes the item scope. When the caller gives no verdict, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With changed 0 and neither scope nor index changed, dirty is 18, and 18 & 147 is 18, not
        // 146, so the body still runs. It is skipped only when the caller also sets the 128 bit.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            RoomListItem room = (RoomListItem) this.list.get(index);
            composer.startReplaceGroup(-54981570);
            if (room.isFixed()) {
                composer.startReplaceGroup(-54974379);
                ManageReferenceRoomsComposables.RoomListItemWithInfo(room, this.pool, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-54799849);
                ManageReferenceRoomsComposables.RoomListItemRow(room, this.pool, composer, 0);
                composer.endReplaceGroup();
            }
            // The last index comes from the screen state's room list, not from the list this
            // lambda indexes, so the divider placement relies on the two lists matching in length.
            if (index == ListUtils3.lastIndex(this.screenState.getRooms())) {
                composer.startReplaceGroup(-54487617);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-54578912);
                Dividers.PaddedDivider(null, 0f, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).dividerColor(), composer, 0, 3);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
