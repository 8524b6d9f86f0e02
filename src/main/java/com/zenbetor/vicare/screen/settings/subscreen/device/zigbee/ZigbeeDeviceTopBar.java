/*
 * Draws the top bar of the Zigbee device screen: a toolbar showing the view state's title, with a
 * back action bound to the interaction's navigateBack. The back callback is remembered and
 * recreated only when the interaction instance changes, so recompositions keep passing the same
 * callback object.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class ZigbeeDeviceTopBar implements Function2 {
    public final ZigbeeDevice.ViewState state;
    public final ZigbeeDevice.Interaction actions;

    public ZigbeeDeviceTopBar(ZigbeeDevice.ViewState viewState, ZigbeeDevice.Interaction interaction) {
        this.state = viewState;
        this.actions = interaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        int flags = (Integer) obj2;
        // This lambda has no parameters of its own, so a value of 2 in the low bits lets the bar
        // be skipped, and any other value redraws it.
        if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
            String toolbarTitle2 = this.state.toolbarTitle;
            ZigbeeDevice.Interaction interaction = this.actions;
            boolean I = current.changedInstance(interaction);
            Object rememberedValue = current.rememberedValue();
            if (I || rememberedValue == Composer.Companion.getEmpty()) {
                ZigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$1$1$1 zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$1$1$1 = new ZigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$1$1$1(0, interaction, ZigbeeDevice.Interaction.class, "navigateBack", "navigateBack()V", 0);
                current.updateRememberedValue(zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$1$1$1);
                rememberedValue = zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$1$1$1;
            }
            // Only the title and the remembered back callback are supplied; the other toolbar
            // arguments are passed empty.
            ToolbarComposables.ToolbarWithTitleAndContent(null, toolbarTitle2, 0L, 0L, null, (Function0) (KFunction) rememberedValue, null, current, 0, 93);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
