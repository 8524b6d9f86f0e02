/*
 * Draws the first step of the filter change instructions as a Compose lambda. It wraps five
 * methods of the captured listener in remembered function references. One onCustomBack reference
 * goes to a system BackHandler. A second onCustomBack, together with cancelProcedureClick,
 * goToFilterChangeModeClick and errorCloseClick, goes to FilterChangeFirstStepContent along with
 * the view state. Every slot is keyed on the same listener, so all references are rebuilt together
 * when it is replaced, and both the system back gesture and the on-screen back control end in
 * onCustomBack.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.first;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.FilterChangeFirstStepScreenKt;
import unnamed.ScreenActions9;

public final class FilterChangeFirstStepScreenContent implements Function2 {
    public final ScreenActions9 $callbacks;
    public final FilterChangeFirstStepViewState $viewState;

    public FilterChangeFirstStepScreenContent(ScreenActions9 screenActions9, FilterChangeFirstStepViewState viewState) {
        this.$callbacks = screenActions9;
        this.$viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        FilterChangeFirstStepFragment.Companion companion = FilterChangeFirstStepFragment.Companion;
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            ScreenActions9 screenActions9 = this.$callbacks;
            boolean backChanged = composer.changed(screenActions9);
            // Slots are read strictly in this order: back handler, custom back, cancel, mode,
            // error close. Moving a remember step or making one conditional would mismatch stored
            // references on later recompositions.
            Object backRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuse each remembered callback unless the listener changed
            if (backChanged || backRemembered == empty) {
                backRemembered = new FilterChangeFirstStepFragment$ScreenContent$1$1$1(0,
                        screenActions9, ScreenActions9.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(backRemembered);
            }
            Function0 onBackPressed = (Function0) ((KFunction) backRemembered);
            // The trailing 1 marks the first argument as defaulted, so the handler uses
            // BackHandler's default enabled value rather than the false passed here.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onBackPressed, composer, 0, 1);
            boolean customBackChanged = composer.changed(screenActions9);
            Object customBackRemembered = composer.rememberedValue();
            // A separate slot holds a second onCustomBack reference for the screen's own back
            // control, though it targets the same method as the back handler's reference.
            if (customBackChanged || customBackRemembered == empty) {
                customBackRemembered = new FilterChangeFirstStepFragment$ScreenContent$1$2$1(0,
                        screenActions9, ScreenActions9.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(customBackRemembered);
            }
            Function0 onCustomBack = (Function0) ((KFunction) customBackRemembered);
            boolean cancelChanged = composer.changed(screenActions9);
            Object cancelRemembered = composer.rememberedValue();
            if (cancelChanged || cancelRemembered == empty) {
                cancelRemembered = new FilterChangeFirstStepFragment$ScreenContent$1$3$1(0,
                        screenActions9, ScreenActions9.class, "cancelProcedureClick", "cancelProcedureClick()V", 0);
                composer.updateRememberedValue(cancelRemembered);
            }
            Function0 onCancelProcedure = (Function0) ((KFunction) cancelRemembered);
            boolean modeChanged = composer.changed(screenActions9);
            Object modeRemembered = composer.rememberedValue();
            if (modeChanged || modeRemembered == empty) {
                modeRemembered = new FilterChangeFirstStepFragment$ScreenContent$1$4$1(0,
                        screenActions9, ScreenActions9.class, "goToFilterChangeModeClick", "goToFilterChangeModeClick()V", 0);
                composer.updateRememberedValue(modeRemembered);
            }
            Function0 onGoToFilterChangeMode = (Function0) ((KFunction) modeRemembered);
            boolean errorCloseChanged = composer.changed(screenActions9);
            Object errorCloseRemembered = composer.rememberedValue();
            if (errorCloseChanged || errorCloseRemembered == empty) {
                errorCloseRemembered = new FilterChangeFirstStepFragment$ScreenContent$1$5$1(0,
                        screenActions9, ScreenActions9.class, "errorCloseClick", "errorCloseClick()V", 0);
                composer.updateRememberedValue(errorCloseRemembered);
            }
            // The error close reference is cast inline rather than stored in a local; it comes
            // from the last of the five slots.
            FilterChangeFirstStepScreenKt.FilterChangeFirstStepContent(this.$viewState, onCustomBack, onCancelProcedure, onGoToFilterChangeMode, (Function0) ((KFunction) errorCloseRemembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
