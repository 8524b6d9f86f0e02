/*
 * Renders the padded body of the Vitotrol software update procedure screen as a Compose content
 * lambda given the scaffold's inner padding. It turns three methods of the captured listener,
 * onSkipClicked, onNextClicked and onConfirmationDialogClicked, into remembered function
 * references. It passes them with the view state to VitotrolSoftwareUpdateProcedureContent. All
 * three remembered slots are keyed on the same listener instance, so they are rebuilt together
 * when the listener is replaced.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.ToggleView;

public final class VitotrolProcedureBodyContent implements Function3 {
    public final ToggleView $callbacks;
    public final VitotrolSoftwareUpdateProcedure.ViewState $viewState;

    public VitotrolProcedureBodyContent(VitotrolSoftwareUpdateProcedure.ViewState viewState, ToggleView toggleView) {
        this.$viewState = viewState;
        this.$callbacks = toggleView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int flags;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences padding so a null argument fails here with a NullPointerException before
        // any composition work starts.
        padding.getClass();
        // Bits 2 and 4 both clear mean the caller left padding's change state unknown, so the
        // composer decides: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(padding) ? 4 : 2);
        } else {
            flags = changed;
        }
        // Skipping is allowed only when flags masked with 19 equal 18, that is, padding unchanged
        // (2) plus bit 16 and without bit 1. Changed 0 with stable padding yields flags 2, so the
        // content still runs.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier modifier = Preconditions5.padding(Modifier.Companion, padding);
            ToggleView toggleView = this.$callbacks;
            boolean skipChanged = composer.changed(toggleView);
            // The empty sentinel is fetched once and reused for all three slot checks below.
            Object empty = Composer.Companion.getEmpty();
            // The three rememberedValue reads consume consecutive slots in this order: skip, next,
            // confirmation. Reordering them would hand one slot's stored reference to another
            // callback.
            Object skipRemembered = composer.rememberedValue();
            // Reuse each remembered callback unless the listener changed
            if (skipChanged || skipRemembered == empty) {
                skipRemembered = new VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$1$1(0,
                        toggleView, ToggleView.class, "onSkipClicked", "onSkipClicked()V", 0);
                composer.updateRememberedValue(skipRemembered);
            }
            Function0 onSkipClicked = (Function0) ((KFunction) skipRemembered);
            boolean nextChanged = composer.changed(toggleView);
            Object nextRemembered = composer.rememberedValue();
            if (nextChanged || nextRemembered == empty) {
                nextRemembered = new VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$2$1(0,
                        toggleView, ToggleView.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(nextRemembered);
            }
            Function0 onNextClicked = (Function0) ((KFunction) nextRemembered);
            boolean confirmationChanged = composer.changed(toggleView);
            Object confirmationRemembered = composer.rememberedValue();
            if (confirmationChanged || confirmationRemembered == empty) {
                // Arity 1 matches the Boolean parameter of onConfirmationDialogClicked, which is
                // why this reference is cast to Function1 rather than Function0.
                confirmationRemembered = new VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$3$1(1,
                        toggleView, ToggleView.class, "onConfirmationDialogClicked", "onConfirmationDialogClicked(Z)V", 0);
                composer.updateRememberedValue(confirmationRemembered);
            }
            VitotrolSoftwareUpdateProcedureScreenKt.VitotrolSoftwareUpdateProcedureContent(modifier, this.$viewState, onSkipClicked, onNextClicked, (Function1) ((KFunction) confirmationRemembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
