/*
 * Builds the top app bar of the Vitotrol software update preparation screen as a Compose lambda.
 * It resolves the preparation title string and reads the toolbar colour from the current theme. It
 * passes a remembered reference to the listener's navigateUp as the toolbar's back action. The
 * reference is recreated only when the listener changes, so the toolbar gets a stable callback
 * between recompositions.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ConfirmDismissListener;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class VitotrolPreparationTopBar implements Function2 {
    public final ConfirmDismissListener navigator$inlined;

    public VitotrolPreparationTopBar(ConfirmDismissListener confirmDismissListener) {
        this.navigator$inlined = confirmDismissListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With no value parameters, the only skip case is changed equal to 2 (bit 2 set, bit 1
        // clear). For example, changed 0 gives 0 != 2, so the bar is drawn, while 2 lets
        // shouldExecute return false and the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            String stringResource = CommonUtils3.getStringResource(R.string.screen_softwareupdate_checkpreparation_title, composer);
            // The colour is read through a composition local, so a theme change above this point
            // recomposes the bar with the new toolbar colour.
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            ConfirmDismissListener confirmDismissListener = this.navigator$inlined;
            boolean listenerChanged = composer.changed(confirmDismissListener);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the listener changed
            if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new VitotrolSoftwareUpdatePreparationScreenKt$VitotrolSoftwareUpdatePreparationScreen$1$1$1$1(0,
                        confirmDismissListener, ConfirmDismissListener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, toolbarColor, null, (Function0<Unit>) ((KFunction) remembered), null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
