/*
 * Draws the trailing part of the smart hysteresis row, choosing from the screen state what goes
 * there. When details parameters are present, it shows a chevron icon tagged NavIcon. Otherwise,
 * when a smart hysteresis value exists, it shows a switch tagged SmartSwitch bound to
 * onSmartSwitchChanged. With neither, it draws nothing.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ImageIconKt;
import unnamed.SwitchItemKt;
import androidx.compose.ui.platform.TestTagKt;

public final class DhwHysteresisRowContent implements Function3 {

    public final ScreenState screenState;
    public final DhwHysteresisActions actions;

    public DhwHysteresisRowContent(ScreenState screenState, DhwHysteresisActions dhwHysteresisActions) {
        this.screenState = screenState;
        this.actions = dhwHysteresisActions;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // When the change flags show that no input changed and skipping is allowed, the group is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ScreenState screenState = this.screenState;
            SmartHysteresisDetailsParams smartHysteresisDetailsParams = screenState.getSmartHysteresisDetailsParams();
            SmartHysteresis smartHysteresis = screenState.getSmartHysteresis();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Details parameters take priority: if both they and a smart hysteresis value are set,
            // only the chevron is drawn and the switch is not.
            if (smartHysteresisDetailsParams != null) {
                composer.startReplaceGroup(1128666737);
                ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, TestTagKt.testTag(modifier, "NavIcon"), null, 0L, 0.0f, composer, 0x30, 0x1C);
                composer.endReplaceGroup();
            }
            else if (smartHysteresis != null) {
                // Each branch, even the empty one, opens its own replace group with a distinct
                // key, so switching between branches replaces the old content instead of mixing
                // slots.
                composer.startReplaceGroup(1128870717);
                androidx.compose.ui.Modifier switchModifier = TestTagKt.testTag(modifier, "SmartSwitch");
                boolean checked = smartHysteresis.getAutopilotFeature().isEnabled;
                DhwHysteresisActions dhwHysteresisActions = this.actions;
                boolean actionsChanged = composer.changed(dhwHysteresisActions);
                Object remembered = composer.rememberedValue();
                // The switch callback is cached and rebuilt only when the actions object changes,
                // so SwitchItem keeps receiving the same function instance.
                if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$4$1$1 smartSwitchChangedFunction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$4$1$1(1, dhwHysteresisActions, DhwHysteresisActions.class, "onSmartSwitchChanged", "onSmartSwitchChanged(Z)V", 0);
                    remembered = smartSwitchChangedFunction;
                    composer.updateRememberedValue(remembered);
                }
                // The switch is enabled only when the screen is editable and no update is running;
                // for example, isUpdating true with isEditable true gives false, so the user
                // cannot toggle while a change is in flight.
                SwitchItemKt.SwitchItem(switchModifier, checked, (Function1) (KFunction) remembered, !screenState.isUpdating && screenState.isEditable, null, null, null, composer, 6, 0x70);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1129429058);
                composer.endReplaceGroup();
            }
        }
        else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
