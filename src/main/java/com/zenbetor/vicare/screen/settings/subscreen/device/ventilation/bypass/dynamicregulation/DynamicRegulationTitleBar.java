/*
 * Draws the dynamic-regulation chooser's top bar. It loads the title string resource and shows it
 * in TitleTopBar, with a back action that is a remembered function reference to the listener's
 * navigateUp. The reference is rebuilt only when the listener changes or the slot is empty, and
 * the whole bar is skipped when the change flags allow it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ResourceStrings;
import unnamed.TopBars;

public final class DynamicRegulationTitleBar implements Function2 {
    public final VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener;

    public DynamicRegulationTitleBar(VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // With only the low flag bits in play, the body is skipped only when changed & 3 equals 2:
        // changed = 2 skips, while 0 or 3 runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.screen_bypassDynamicRegulation_title, composer);
            VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            // Reuses the stored navigateUp reference unless the listener object is different or
            // nothing has been remembered yet.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$1$1$1 navigateUpReference = new VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$1$1$1(0,
                        listener, VentilationBypassDynamicRegulationChooser.ChooserCallbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUpReference);
                remembered = navigateUpReference;
            }
            TopBars.TitleTopBar(null, title, 0L, 0L, null, (Function0) (KFunction) remembered, null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
