/*
 * Draws the top bar of the energy management screen, always titled with the energy management
 * string and with its up action bound to the navigator's navigateBack. When
 * viewState.helpAvailable is true, it uses ToolbarWithTitle and adds a second callback bound to
 * onHelpClicked. Otherwise it uses ToolbarWithTitleAndContent and passes null in that position.
 * Callbacks live in the composition slot table and are recreated only when the navigator changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import androidx.compose.ui.res.StringResources_androidKt;

public final class EnergyManagementScreenLambda implements Function2 {
    public final EnergyManagement.ViewState viewState;
    public final EnergyManagement.EnergyManagementCallbacks navigator;

    public EnergyManagementScreenLambda(EnergyManagement.ViewState viewState, EnergyManagement.EnergyManagementCallbacks navigator) {
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Skipping is possible only when (flags & 3) == 2 and bit 0 is clear. For example, flags 2
        // gives 2 & 3 = 2 and 2 & 1 = 0, so the toolbar drawn last time is kept.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 onNavigateUp;
        String stringResource;
        Function0 function0;
        if (this.viewState.helpAvailable) {
            // The branches need separate replace groups because they store different numbers of
            // remembered values, two here and one below; without the groups, a change of
            // helpAvailable would read slots written by the other branch.
            composer.startReplaceGroup(1486618256);
            stringResource = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.screen_settings_option_energy_management, composer, 0);
            EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks = this.navigator;
            boolean changed = composer.changed(energyManagementCallbacks);
            Object remembered = composer.rememberedValue();
            // The navigateBack reference is created on first composition or when a different
            // navigator arrives; otherwise the stored one is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EnergyManagementNavigateBackReference(0, energyManagementCallbacks, EnergyManagement.EnergyManagementCallbacks.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(remembered);
            }
            onNavigateUp = (Function0) ((KFunction) remembered);
            EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks2 = this.navigator;
            // This second rememberedValue reads the next slot, so the order of the navigateBack
            // and onHelpClicked blocks must stay the same between recompositions.
            changed = composer.changed(energyManagementCallbacks2);
            remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EnergyManagementScreenKt$EnergyManagementScreen$1$1$2$1(0, energyManagementCallbacks2, EnergyManagement.EnergyManagementCallbacks.class, "onHelpClicked", "onHelpClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            function0 = (Function0) ((KFunction) remembered);
            // The onHelpClicked reference is handed to the toolbar right after the up callback.
            ToolbarComposables.ToolbarWithTitle(null, stringResource, 0L, 0L, null, onNavigateUp, function0, composer, 0, 29);
            composer.endReplaceGroup();
        } else {
            // With help unavailable, only one callback is remembered, under a group key different
            // from the branch above.
            composer.startReplaceGroup(1486939354);
            stringResource = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.screen_settings_option_energy_management, composer, 0);
            EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks3 = this.navigator;
            boolean changed2 = composer.changed(energyManagementCallbacks3);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new EnergyManagementNavigateBackReference(0, energyManagementCallbacks3, EnergyManagement.EnergyManagementCallbacks.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            onNavigateUp = (Function0) ((KFunction) remembered2);
            // The argument after onNavigateUp is null here, so no help callback reaches the
            // toolbar.
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, 0L, null, onNavigateUp, null, composer, 0, 93);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
