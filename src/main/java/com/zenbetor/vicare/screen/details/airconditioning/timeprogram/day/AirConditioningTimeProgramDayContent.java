/*
 * Composes the day time program header for a fixed view state and wires its up action to the view
 * model's navigateUp.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AirConditioningDayScreen;

public final class AirConditioningTimeProgramDayContent implements Function2 {
    public final AirConditioningTimeProgramDay.ViewState viewState;
    public final AirConditioningDayScreen viewModel;

    public AirConditioningTimeProgramDayContent(AirConditioningTimeProgramDay.ViewState viewState, AirConditioningDayScreen viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only compose when the composer asks for it, otherwise skip the group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AirConditioningDayScreen airConditioningDayScreen = this.viewModel;
            boolean changed = composer.changed(airConditioningDayScreen);
            Object rememberedValue = composer.rememberedValue();
            // Caching the reference keeps the same callback object while the view model is
            // unchanged, so recomposition does not hand the header a new callback each time.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigateUpReference(0, airConditioningDayScreen, AirConditioningDayScreen.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Header gets the state captured at construction, not a value read from the composer,
            // so updated state arrives only through a new instance of this lambda.
            AirConditioningTimeProgramDayScreenKt.Header(this.viewState, (Function0) ((KFunction) rememberedValue), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
