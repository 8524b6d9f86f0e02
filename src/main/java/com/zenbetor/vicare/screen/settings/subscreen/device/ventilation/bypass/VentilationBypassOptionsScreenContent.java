/*
 * Composable body, taking a Composer and its changed-bits argument, that draws the bypass screen's
 * toolbar with the screen title and a navigate-up action. A help action is added only when the
 * view state has help entries. Presenter callbacks are wrapped in method references that are kept
 * in the composer's remembered slots. They are rebuilt only when the presenter instance changes,
 * so recomposition does not hand the toolbar new lambdas each time.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ResourceStrings;
import unnamed.ToolbarComposables;

public final class VentilationBypassOptionsScreenContent implements Function2 {
    public final VentilationBypassOptions.ViewState viewState;
    public final VentilationBypassOptions.Presenter callbacks;

    public VentilationBypassOptionsScreenContent(VentilationBypassOptions.ViewState viewState, VentilationBypassOptions.Presenter callbacks) {
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The composer uses the changed bits to decide whether this group must run; when it may
        // skip, the else branch jumps to the group end and the toolbar from the last composition
        // stays.
        if (composer.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
            // An empty help list takes the else branch, whose toolbar has no help action.
            boolean isEmpty = ((Collection) this.viewState.getHelpEntries()).isEmpty();
            VentilationBypassOptions.Presenter callbacks = this.callbacks;
            Object empty = Composer.Companion.getEmpty();
            // The help action is only offered when there are help entries to show
            if (!isEmpty) {
                // Each branch opens its own replace group with its own key, so switching between
                // having and not having help entries replaces the remembered slots instead of
                // mixing them.
                composer.startReplaceGroup(1678253810);
                title = ResourceStrings.stringResource(R.string.screen_settings_ventilation_bypass_title, composer);
                boolean navigateUpChanged = composer.changedInstance(callbacks);
                Object navigateUpRef = composer.rememberedValue();
                // A reference is created on first composition, when the slot still holds the empty
                // marker, or when a different presenter instance arrives; otherwise the stored one
                // is reused.
                if (navigateUpChanged || navigateUpRef == empty) {
                    navigateUpRef = new VentilationBypassOptionsBackReference(0, callbacks, VentilationBypassOptions.Presenter.class, "navigateUp", "navigateUp()V", 0);
                    composer.updateRememberedValue(navigateUpRef);
                }
                Function0 onNavigateUp = (Function0) ((KFunction) navigateUpRef);
                boolean helpClickChanged = composer.changedInstance(callbacks);
                Object helpClickRef = composer.rememberedValue();
                if (helpClickChanged || helpClickRef == empty) {
                    helpClickRef = new VentilationBypassOptionsHelpReference(0, callbacks, VentilationBypassOptions.Presenter.class, "onHelpClick", "onHelpClick()V", 0);
                    composer.updateRememberedValue(helpClickRef);
                }
                // The remembered onHelpClick reference is passed as the toolbar's help action, so
                // tapping it reaches the presenter, which sets the help flag in the view state.
                ToolbarComposables.ToolbarWithTitle(null, title, 0L, 0L, null, onNavigateUp, (Function0) ((KFunction) helpClickRef), composer, 0, 29);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678572986);
                title = ResourceStrings.stringResource(R.string.screen_settings_ventilation_bypass_title, composer);
                boolean navigateUpChanged = composer.changedInstance(callbacks);
                Object navigateUpRef = composer.rememberedValue();
                if (navigateUpChanged || navigateUpRef == empty) {
                    navigateUpRef = new VentilationBypassOptionsBackReference(0, callbacks, VentilationBypassOptions.Presenter.class, "navigateUp", "navigateUp()V", 0);
                    composer.updateRememberedValue(navigateUpRef);
                }
                // Only navigate-up is wired here; the help slot is passed as null.
                ToolbarComposables.ToolbarWithTitle(null, title, 0L, 0L, null, (Function0) ((KFunction) navigateUpRef), null, composer, 0, 93);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
