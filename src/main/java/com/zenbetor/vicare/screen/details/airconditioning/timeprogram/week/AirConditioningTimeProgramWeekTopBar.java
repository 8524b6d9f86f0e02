/*
 * Composes the weekly time program toolbar under the air conditioning tile title. Its up action
 * calls navigateUp on the listener through a function reference remembered in the composition.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class AirConditioningTimeProgramWeekTopBar implements Function2 {
    /**
     * The listener is captured once, and its identity decides whether the remembered reference is
     * reused.
     */
    public final AirConditioningTimeProgram.Listener navigator;

    public AirConditioningTimeProgramWeekTopBar(AirConditioningTimeProgram.Listener listener) {
        this.navigator = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only compose when the composer asks for it, otherwise skip the group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AirConditioningTimeProgram.Listener listener = this.navigator;
            boolean changed = composer.changed(listener);
            Object rememberedValue = composer.rememberedValue();
            // A new reference is built on first composition, when the slot holds the empty marker,
            // or when a different listener instance arrives.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigateUpReference(0, listener, AirConditioningTimeProgram.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, R.string.screen_dashboard_tile_title_air_conditioning, 0L, 0L, null, (Function0) ((KFunction) rememberedValue), null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
