/*
 * Renders the body of the leakage sensor list screen. It pads the content by the scaffold's
 * padding values and passes the list state and an item click callback to LeakageSensorListContent.
 * The click callback is an onItemClick(int) reference bound to the ScreenCallbacks listener,
 * cached in the composition and rebuilt only when that listener changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;

public final class LeakageSensorListContent implements Function3 {
    public final LeakageSensorList.ViewState state;
    public final LeakageSensorList.ScreenCallbacks listener;

    public LeakageSensorListContent(LeakageSensorList.ViewState state, LeakageSensorList.ScreenCallbacks listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddings = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // A null padding argument fails here with NullPointerException.
        paddings.getClass();
        // When the caller did not report whether the padding changed, the composer is asked and
        // bit 4 (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddings) ? 4 : 2;
        }
        // The first argument is false only for a masked value of 18; e.g. changed 4 gives 4 & 19 =
        // 4, so the body runs.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, paddings);
        LeakageSensorList.ScreenCallbacks screenCallbacks = this.listener;
        boolean invalid = composer.changed(screenCallbacks);
        Object remembered = composer.rememberedValue();
        // Keeps the same click reference across recompositions while the listener object stays the
        // same.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object onLeakageSensorClick = new LeakageSensorItemClickReference(1, screenCallbacks, LeakageSensorList.ScreenCallbacks.class, "onItemClick", "onItemClick(I)V", 0);
            composer.updateRememberedValue(onLeakageSensorClick);
            remembered = onLeakageSensorClick;
        }
        LeakageSensorListScreenKt.LeakageSensorListContent(modifier, this.state, (Function1) ((KFunction) remembered), composer, 0);
        return Unit.INSTANCE;
    }
}
