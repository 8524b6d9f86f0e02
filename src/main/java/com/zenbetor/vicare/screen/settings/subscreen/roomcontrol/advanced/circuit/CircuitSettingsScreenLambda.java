/*
 * Themed body of the circuit settings screen, which SettingsScreen passes to appTheme. When not
 * skipped, it keeps a bound reference to the view model's close method, hands it to BackHandler so
 * a back press calls close, and then composes ScreenContent with the captured state and view
 * model.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ItemListener;

public final class CircuitSettingsScreenLambda implements Function2 {
    public final ItemListener viewModel;
    public final CircuitRoomInfluence.ScreenState state;

    public CircuitSettingsScreenLambda(ItemListener viewModel, CircuitRoomInfluence.ScreenState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Only bits 0 and 1 of the flags are read, and the body may be skipped when they equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ItemListener viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object navigateUp = composer.rememberedValue();
            // The close reference is rebuilt only when viewModel changed or the stored value
            // is the empty marker, so BackHandler otherwise keeps the same callback.
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                CircuitsScreenCloseFunction reference = new CircuitsScreenCloseFunction(0,
                        viewModel, ItemListener.class, "close", "close()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) navigateUp, composer, 0, 1);
            // Called with flags 0, which leaves ScreenContent's change checks to the composer.
            CircuitSettingsComposables.ScreenContent(state, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
