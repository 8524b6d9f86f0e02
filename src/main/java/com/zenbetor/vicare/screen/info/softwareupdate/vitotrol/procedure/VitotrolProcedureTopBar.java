/*
 * Builds the top app bar of the Vitotrol software update procedure screen as a Compose lambda,
 * titled with the update procedure string and coloured with the theme's toolbar colour. Its back
 * action is a remembered reference to the captured listener's navigateUp, rebuilt only when that
 * listener changes or no value is stored yet.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToggleView;
import unnamed.ToolbarComposables;

public final class VitotrolProcedureTopBar implements Function2 {
    public final ToggleView navigator$inlined;

    public VitotrolProcedureTopBar(ToggleView toggleView) {
        this.navigator$inlined = toggleView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Changed equal to 2 is the one skip case: bit 2 marks nothing changed and a clear bit 1
        // means no forced recomposition. Changed 0 or 3 makes the first argument true, and the bar
        // is drawn.
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            String stringResource = CommonUtils3.getStringResource(R.string.screen_softwareupdate_updateprocedure_title, composer);
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            ToggleView toggleView = this.navigator$inlined;
            boolean listenerChanged = composer.changed(toggleView);
            // This is the group's only remembered slot, so the first composition finds the empty
            // sentinel and creates the reference.
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the listener changed
            if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$1$1$1(0,
                        toggleView, ToggleView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, toolbarColor, null, (Function0<Unit>) ((KFunction) remembered), null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
