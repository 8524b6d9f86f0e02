/*
 * Builds the content of a dropdown menu in Compose. When the composer lets it run, it shows an
 * optional manage-devices item and then always a geofencing-settings item, each through
 * PopupComposables.showPopupMenu with its own test tag. Each item's click action is kept in the
 * composition and rebuilt only when its callback changes, and both actions also get the shared
 * dismissState. When the composer may skip, it jumps to the group end and emits nothing.
 */
package unnamed;


import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.StatusLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class DropdownMenuContent implements Function3 {
    public final MutableValue $dismissState;
    public final Function0 $onGeofencingClick;
    public final Function0 $onManageDevicesClick;
    public final boolean $showManageDevices;

    public DropdownMenuContent(boolean showManageDevices, Function0 onManageDevicesClick, Function0 onGeofencingClick, MutableValue dismissState) {
        this.$showManageDevices = showManageDevices;
        this.$onManageDevicesClick = onManageDevicesClick;
        this.$onGeofencingClick = onGeofencingClick;
        this.$dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // Bit 1 of flags is passed on. With flags 16, (16 & 17) is 16, so the first argument is
        // false and the body may be skipped, while 0 or 17 give true.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            androidx.compose.ui.Modifier.Companion c = androidx.compose.ui.Modifier.Companion;
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Both branches open a replace group with a key of its own, the empty group included,
            // so the composer can tell which branch ran on the previous pass.
            if (this.$showManageDevices) {
                composer.startReplaceGroup(-1681248110);
                androidx.compose.ui.Modifier modifier = TestTagKt.testTag(c, "DROPDOWN_MENU_ITEM_MANAGE_DEVICES");
                Function0 onManageDevicesClick = this.$onManageDevicesClick;
                boolean changed = composer.changed(onManageDevicesClick);
                Object remembered = composer.rememberedValue();
                // A new action is built and stored with composer.o only when composer.I returns
                // true or composer.rememberedValue() gives the empty marker. Otherwise the stored object is
                // reused.
                if (changed || remembered == emptyValue) {
                    remembered = new ActionFunction(4, onManageDevicesClick, this.$dismissState);
                    composer.updateRememberedValue(remembered);
                }
                PopupComposables.showPopupMenu(StatusLambdas.manageDevicesText, (Function0) remembered, modifier, false, null, null, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1680469266);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier modifier2 = TestTagKt.testTag(c, "DROPDOWN_MENU_ITEM_GEOFENCING_SETTINGS");
            Function0 onGeofencingClick = this.$onGeofencingClick;
            boolean changed2 = composer.changed(onGeofencingClick);
            Object remembered2 = composer.rememberedValue();
            // This is the same caching as above, but this second rememberedValue call reads a slot
            // separate from the first one.
            if (changed2 || remembered2 == emptyValue) {
                remembered2 = new DeferredActionLambda(4, onGeofencingClick, this.$dismissState);
                composer.updateRememberedValue(remembered2);
            }
            PopupComposables.showPopupMenu(StatusLambdas.geofencingSettingsText, (Function0) remembered2, modifier2, false, null, null, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
