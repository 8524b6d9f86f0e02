/*
 * Toolbar slot of the circuit settings scaffold, created by ScreenContent with the view model. It
 * keeps a bound reference to the view model's close method, rebuilt only when the view model
 * changes or nothing is cached yet. It passes that reference, the heating circuit settings title
 * and a test tag to ToolbarWithNavigation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ItemListener;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class CircuitSettingsToolbarLambda implements Function2 {
    public final ItemListener viewModel;

    public CircuitSettingsToolbarLambda(ItemListener viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // As in the other slot lambdas, the body may be skipped when bits 0 and 1 of the flags
        // equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ItemListener viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object navigateUp = composer.rememberedValue();
            // Reusing the cached reference means the toolbar receives the same callback instance
            // across recompositions until the view model changes.
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                CircuitsSettingsCloseFunction reference = new CircuitsSettingsCloseFunction(0,
                        viewModel, ItemListener.class, "close", "close()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            KFunction function = (KFunction) navigateUp;
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "CircuitsRoomInfluenceSettings_toolbar"),
                    com.zenbetor.vicare.R.string.advanced_settings_heating_circuit_settings_title, 0L, 0L, null,
                    (Function0) function, null, composer, 6, 92);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
