/*
 * Renders the padded body of the Vitotrol software update preparation screen as a Compose content
 * lambda that receives the scaffold's inner padding. It turns that padding into a Modifier and
 * wraps the listener's onNextClicked in a remembered function reference. It then hands both, with
 * the captured view state, to PreparationContent. The reference is rebuilt only when the listener
 * instance changes or the slot is still empty, so PreparationContent gets the same callback across
 * recompositions.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ConfirmDismissListener;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;

public final class VitotrolPreparationBodyContent implements Function3 {
    public final ConfirmDismissListener $callbacks;
    public final VitotrolSoftwareUpdatePreparation.ViewState $viewState;

    public VitotrolPreparationBodyContent(VitotrolSoftwareUpdatePreparation.ViewState viewState, ConfirmDismissListener confirmDismissListener) {
        this.$viewState = viewState;
        this.$callbacks = confirmDismissListener;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int flags;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // Bits 2 and 4 both clear mean the caller did not report whether padding changed, so the
        // composer decides: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(padding) ? 4 : 2);
        } else {
            flags = changed;
        }
        // Example: changed 0 with unchanged padding gives flags 2, and 2 & 19 = 2, not 18, so the
        // body still runs; the group can be skipped only when bits 2 and 16 are set and bit 1 is
        // clear.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier modifier = Preconditions5.padding(Modifier.Companion, padding);
            ConfirmDismissListener confirmDismissListener = this.$callbacks;
            boolean listenerChanged = composer.changed(confirmDismissListener);
            // rememberedValue reads the next slot of this group, so adding another remembered read
            // before this one would shift which slot is read here.
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the listener changed
            if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new VitotrolSoftwareUpdatePreparationScreenKt$VitotrolSoftwareUpdatePreparationScreen$1$2$1$1(0,
                        confirmDismissListener, ConfirmDismissListener.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            VitotrolSoftwareUpdatePreparationScreenKt.PreparationContent(modifier, this.$viewState, (Function0) ((KFunction) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
