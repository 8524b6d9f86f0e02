/*
 * Renders one row of the reference rooms lazy list in Compose. Given the item scope, index,
 * composer and change flags, it looks up the room at that index in items. It draws the room as a
 * detailed-text settings row with its icon, an optional warning icon, a chevron and a test tag.
 * The click action is remembered and rebuilt only when the actions object or the room item
 * changes. A padded divider follows the row unless the index equals the last index of the screen
 * state's room list.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocal;

public final class RoomItemContent implements Function4 {

    public final List items;

    public final ReferenceRoomsActions actions;

    public final ReferenceRooms.ScreenState screenState;

    public RoomItemContent(List items, ReferenceRoomsActions actions, ReferenceRooms.ScreenState screenState) {
        this.items = items;
        this.actions = actions;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ModifierProvider modifierProvider = (ModifierProvider) scopeArg;
        // Change tracking per input: the scope uses mask 6 (4 changed, 2 same), the index uses
        // mask 48 (32 changed, 16 same). The composer is asked only when the caller has not
        // already set these bits.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifierProvider) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Example: incoming flags 128 with scope and index both unchanged give 128|2|16 = 146, so
        // the row is skipped. Any changed input, or bit 1 set, makes 147-masked flags differ from
        // 146, and the row is drawn.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            RoomListItem roomListItem = (RoomListItem) this.items.get(index);
            // The group key lets the composer match this row's slots across recompositions.
            composer.startReplaceGroup(2097538989);
            int iconRes = roomListItem.getIcon();
            String name = roomListItem.getName();
            Integer warningIcon = roomListItem.getHasWarning() ? Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_warning) : null;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long warningColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getWarningColor();
            long textColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getTextColor();
            // Example: a room whose id index is 3 gets the tag ReferenceRooms_room_item_3.
            String tag = StringFormatUtilsKt.formatSafely("ReferenceRooms_room_item_%s", new Object[]{roomListItem.roomId.getIndex()});
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.c;
            Integer chevronIcon = Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_chevron_right);
            ReferenceRoomsActions actions = this.actions;
            boolean invalid = composer.changed(actions) | composer.changedInstance(roomListItem);
            Object onClick = composer.rememberedValue();
            // A new action is created if the actions or the room item changed, or if the
            // remembered value equals Composer.Companion.a. Otherwise the same instance is reused,
            // so the row's click lambda stays stable.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.a) {
                onClick = new RoomSelectAction(actions, roomListItem);
                composer.updateRememberedValue(onClick);
            }
            SettingsComponents.showDetailedText(name, TestTagKt.testTag(modifier, tag), textColor, null, Integer.valueOf(iconRes), 0L, null, null, null, warningIcon, warningColor, 0L, chevronIcon, 0L, 0.0f, 0.0f, (Function0) onClick, composer, 0, 0, 242664);
            // Every room except the last one is followed by a divider
            if (index != ListUtils3.lastIndex(this.screenState.getRooms())) {
                // Each branch opens a group with its own key, so switching between divider and no
                // divider stays consistent in the slot table.
                composer.startReplaceGroup(2098137691);
                Dividers.PaddedDivider(null, 0.0f, ((ThemeColors3) composer.consume(colorSchemeLocal)).getDividerColor(), composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2098228986);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
