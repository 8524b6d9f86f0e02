/*
 * Lays out the display brightness sheet, with a help sheet driven by the view state and a scaffold
 * around the top bar and the slider body. `invoke` takes the `Composer` and changed flags and
 * first emits the help toggle. It then emits a scaffold whose top bar and content are the two
 * sibling lambdas, and both receive the same `actions` object. The body also gets the view state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.DisplayBrightnessActions;
import unnamed.ComposeJavaInterop;
import unnamed.Preconditions5;
import unnamed.ToggleButtonComposables;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DisplayBrightnessSheetContent implements Function2 {
    public final DisplayBrightness.ViewState viewState;
    public final DisplayBrightnessActions actions;

    public DisplayBrightnessSheetContent(DisplayBrightnessActions actions, DisplayBrightness.ViewState viewState) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // A low-bit value of 2 means the inputs are unchanged and the call is not forced; only
        // that value skips the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "help_bottom_sheet");
            final DisplayBrightness.ViewState viewState = this.viewState;
            boolean showHelp = viewState.showHelp;
            DisplayBrightnessActions actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object onHelpClosed = composer.rememberedValue();
            // The `onHelpClosed` reference is recreated only when `actions` changes or the slot is
            // empty, so the help sheet keeps a stable callback.
            if (actionsChanged || onHelpClosed == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$1$1 reference = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$1$1(0,
                        actions, DisplayBrightnessActions.class, "onHelpClosed", "onHelpClosed()V", 0);
                composer.updateRememberedValue(reference);
                onHelpClosed = reference;
            }
            // `showHelp` from the view state controls the help sheet. Dismissing it routes through
            // the remembered `onHelpClosed` reference.
            ToggleButtonComposables.toggleButton(showHelp, modifier, false, null, (Function0) (KFunction) onHelpClosed, Preconditions5.sheetContent, composer, 196656, 12);
            // `rememberComposableLambda` keeps one lambda per fixed key across recompositions and
            // updates its block with the newly built instance. The top bar and body therefore see
            // the current `actions` and view state.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(770884781, true, new DisplayBrightnessTopBarContent(actions), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(705961154, true, new DisplayBrightnessSliderContent(actions, viewState), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
