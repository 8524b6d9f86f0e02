/*
 * Renders the body of the Zigbee device screen inside a slot that supplies padding values. It
 * reads the Android context from the composition and starts a remembered coroutine block keyed on
 * the name of the device whose identification was triggered. It then draws the screen content,
 * offset by the slot padding and the theme's horizontal screen margin. The coroutine block is
 * rebuilt only when the view state, the context or the interaction instance changes, so
 * recompositions reuse it otherwise.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppThemeKt;
import unnamed.ComposeRememberHelpers;
import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ViDimens;

public final class ZigbeeDeviceBody implements Function3 {
    public final ZigbeeDevice.ViewState state;
    public final ZigbeeDevice.Interaction actions;
    public final SnackbarHostState hostState;

    public ZigbeeDeviceBody(ZigbeeDevice.ViewState viewState, ZigbeeDevice.Interaction interaction, SnackbarHostState sVar) {
        this.state = viewState;
        this.actions = interaction;
        this.hostState = sVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer current = (Composer) obj2;
        int flags = (Integer) obj3;
        // If the caller has not already recorded whether the padding changed (both low bits
        // clear), it is compared here and recorded as 4 when changed or 2 when unchanged.
        if ((flags & 6) == 0) {
            flags |= current.changedInstance(paddingValues) ? 4 : 2;
        }
        // A masked value of 18 lets the composer skip this body because the padding is known to be
        // unchanged; any other value composes the content again.
        if (current.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context context = (Context) current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ZigbeeDevice.ViewState viewState = this.state;
            String str = viewState.identificationTriggeredZigbeeDeviceName;
            boolean I = current.changedInstance(viewState) | current.changed(context);
            ZigbeeDevice.Interaction interaction = this.actions;
            boolean I2 = I | current.changedInstance(interaction);
            Object rememberedValue = current.rememberedValue();
            // The block is rebuilt when any captured input changed or on the first composition,
            // when nothing has been remembered yet.
            if (I2 || rememberedValue == Composer.Companion.getEmpty()) {
                ZigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$3$1$1 zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$3$1$1 = new ZigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$3$1$1(viewState, this.hostState, context, interaction, null);
                current.updateRememberedValue(zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$3$1$1);
                rememberedValue = zigbeeDeviceScreenKt$ZigbeeDeviceScreen$1$3$1$1;
            }
            // Keying on the name makes the coroutine restart whenever a different device name
            // triggers identification, and keeps the running one alive while the name stays the
            // same.
            ComposeRememberHelpers.rememberCoroutine1(current, str, (Function2) rememberedValue);
            ZigbeeDevice.ViewState viewState2 = this.state;
            ZigbeeDevice.Interaction interaction2 = this.actions;
            // The slot padding is applied first and the horizontal screen margin on top of it, so
            // the two insets add up.
            Modifier paddedModifier = Preconditions5.padding(Modifier.Companion, paddingValues);
            ViDimens viDimens = (ViDimens) current.consume(AppThemeKt.LocalDimens);
            ZigbeeDeviceScreenKt.ZigbeeDeviceScreenContent(viewState2, interaction2, Preconditions5.paddingSymmetric(paddedModifier, viDimens.margin0xScreenHorizontal, 0.0f, 2), current, 0);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
