/*
 * Hosts the reference rooms screen by registering a back handler and then drawing
 * ReferenceRoomsContent for the state given at construction. The back handler's callback is a
 * remembered ReferenceRoomsScreenBackPressed bound to the actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ReferenceRoomsActions;

public final class ReferenceRoomsScaffold implements Function2 {
    public final ReferenceRoomsActions navigator;
    public final ReferenceRooms.ScreenState screenState;

    public ReferenceRoomsScaffold(ReferenceRoomsActions referenceRoomsActions, ReferenceRooms.ScreenState screenState) {
        this.navigator = referenceRoomsActions;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Runs unless the low two bits of the mask are exactly 2: mask 2 asks to skip, while 3
        // runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ReferenceRoomsActions referenceRoomsActions = this.navigator;
            boolean changed = composer.changed(referenceRoomsActions);
            Object value = composer.rememberedValue();
            // The back callback is recreated only when actions changes or the slot is empty.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ReferenceRoomsScreenBackPressed(referenceRoomsActions);
                composer.updateRememberedValue(value);
            }
            // Back presses reach the actions through the remembered callback rather than a fresh
            // object on each recomposition.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) value, composer, 0, 1);
            ReferenceRoomsScreenKt.ReferenceRoomsContent(this.screenState, referenceRoomsActions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
