/*
 * Draws the help content for the energy management screen, choosing between two help views from
 * viewState.helpType. When helpType maps to case 1 in the help-type switch table, it shows
 * HemsLiteHelp. Any other type, and a null helpType, shows HemsFullHelp. Both views get a callback
 * that forwards to the navigator's onLinkLearnMoreClicked. That callback is kept in the
 * composition slot table and rebuilt only when the navigator instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;

/**
 * Holds the view state and callbacks captured at construction; Compose calls invoke with three
 * arguments: a scope, the composer and the change flags.
 */
public final class EnergyManagementContentLambda implements Function3 {
    public final EnergyManagement.ViewState viewState;
    public final EnergyManagement.EnergyManagementCallbacks navigator;

    public EnergyManagementContentLambda(EnergyManagement.ViewState viewState, EnergyManagement.EnergyManagementCallbacks navigator) {
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        ComposerScope composerScope = (ComposerScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The first argument is false only when (flags & 17) == 16. For example, flags 16 gives 16
        // & 17 = 16 and 16 & 1 = 0, so the composer may jump to the group end and keep the
        // previous output.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else if (this.viewState.helpType != null
                && EnergyManagementScreenKt.HelpTypeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$energymanagement$EnergyManagement$HelpType[this.viewState.helpType.ordinal()] == 1) {
            // Each branch opens its own replace group, so a change of help type discards the other
            // branch's remembered callback instead of reading its slot.
            composer.startReplaceGroup(-1152389595);
            EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks = this.navigator;
            boolean changed = composer.changed(energyManagementCallbacks);
            Object remembered = composer.rememberedValue();
            // The method reference is rebuilt only when the navigator differs from the last
            // composition or the slot is still empty on first composition; otherwise the same
            // object is passed down as a stable callback.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EnergyManagementScreenKt$EnergyManagementContent$3$1$1(0, energyManagementCallbacks, EnergyManagement.EnergyManagementCallbacks.class, "onLinkLearnMoreClicked", "onLinkLearnMoreClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            EnergyManagementScreenKt.HemsLiteHelp((Function0) ((KFunction) remembered), composer, 0);
            composer.endReplaceGroup();
        } else {
            // Reached for a null helpType and for every help type that does not map to case 1.
            composer.startReplaceGroup(-1152387131);
            EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks2 = this.navigator;
            boolean changed2 = composer.changed(energyManagementCallbacks2);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new EnergyManagementScreenKt$EnergyManagementContent$3$2$1(0, energyManagementCallbacks2, EnergyManagement.EnergyManagementCallbacks.class, "onLinkLearnMoreClicked", "onLinkLearnMoreClicked()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            EnergyManagementScreenKt.HemsFullHelp((Function0) ((KFunction) remembered2), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
