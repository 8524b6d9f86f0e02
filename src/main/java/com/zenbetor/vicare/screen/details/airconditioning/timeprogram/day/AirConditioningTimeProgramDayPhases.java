/*
 * Composes the day time program body inside the padding passed in. It shows an empty state when
 * the view state has no phases, and otherwise a phase list whose clicks go to the view model's
 * onPhaseClick.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AirConditioningDayScreen;
import androidx.compose.foundation.layout.PaddingValues;

public final class AirConditioningTimeProgramDayPhases implements Function3 {
    public final AirConditioningTimeProgramDay.ViewState viewState;
    public final AirConditioningDayScreen viewModel;

    public AirConditioningTimeProgramDayPhases(AirConditioningTimeProgramDay.ViewState viewState, AirConditioningDayScreen viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        paddingValues.getClass();
        // Work out whether the padding changed when the caller did not say so.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and the value 18 means bits 1 and 4 are set and bit 0 is
        // clear. Only then is the first argument false and skipping possible.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            AirConditioningTimeProgramDay.ViewState state = this.viewState;
            if (state.getPhases().isEmpty()) {
                composer.startReplaceGroup(-439568569);
                // Masking with 0xe forwards only the padding's change bits to the callee.
                AirConditioningTimeProgramDayScreenKt.EmptyState(paddingValues, composer, intValue & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-439456907);
                List<AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase> list = state.getPhases();
                AirConditioningDayScreen airConditioningDayScreen = this.viewModel;
                boolean changed = composer.changed(airConditioningDayScreen);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // This reference takes one argument, a schedule day phase, which matches the
                    // one-parameter click function the phase list receives.
                    rememberedValue = new OnPhaseClickReference(1, airConditioningDayScreen, AirConditioningDayScreen.class, "onPhaseClick", "onPhaseClick(Lcom/zenbetor/vicare/screen/details/airconditioning/timeprogram/day/AirConditioningTimeProgramDay$AirConditioningScheduleDayPhase;)V", 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                AirConditioningTimeProgramDayScreenKt.PhaseList(paddingValues, list, (Function1) ((KFunction) rememberedValue), composer, intValue & 0xe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
