/*
 * Composes the screen's top toolbar. It reads the theme background colour and hands
 * ToolbarWithNavigation the diagnostic tile title resource plus two callbacks bound to actions:
 * navigateUp for the back control and onHelpClicked for help. Each callback is a function
 * reference kept in its own remembered slot and rebuilt only when actions changes or the slot is
 * still empty.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

/**
 * Composable content for the top toolbar.
 */
public final class HeatPumpTileTitle implements Function2 {

    /** Create new HeatPumpTileTitle with actions. */
    public HeatPumpTileTitle(HeatPumpDiagnostic.Actions actions) {
        this.actions = actions;
    }

    public final HeatPumpDiagnostic.Actions actions;

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Skips the body when the low two flag bits equal 2, meaning the input is unchanged and
        // the call is not forced.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getBackgroundColor();
            HeatPumpDiagnostic.Actions actions1 = actions;
            boolean changed = composer.changed(actions1);
            Object value = composer.rememberedValue();
            // Fetched once and compared against both remembered slots below.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || value == empty) {
                HeatPumpDiagnosticBackReference o = new HeatPumpDiagnosticBackReference(0, actions1, HeatPumpDiagnostic.Actions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(o);
                value = o;
            }
            Function0 navigateUp = (Function0) (KFunction) value;
            // This second read returns the slot after the navigateUp one, so each remember block
            // keeps its own reference only because the two blocks run in the same order on every
            // composition.
            boolean changed2 = composer.changed(actions1);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                HeatPumpDiagnosticHelpReference onHelpClicked = new HeatPumpDiagnosticHelpReference(0, actions1, HeatPumpDiagnostic.Actions.class, "onHelpClicked", "onHelpClicked()V", 0);
                composer.updateRememberedValue(onHelpClicked);
                value2 = onHelpClicked;
            }
            ToolbarComposables.ToolbarWithNavigation(
                    null,
                    com.zenbetor.vicare.R.string.screen_dashboard_tile_title_heat_pump_diagnostic,
                    0L,
                    color,
                    null,
                    navigateUp,
                    (Function0) (KFunction) value2,
                    composer,
                    0,
                    21
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


}
