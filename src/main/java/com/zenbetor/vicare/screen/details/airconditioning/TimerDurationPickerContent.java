/*
 * Fills the timer sheet with a duration picker driven by the captured view state. It reads
 * durationPickerParams and whether a timer is active, then wires the stop and start actions to the
 * listener through two cached method references. durationPickerParams must be non-null; otherwise
 * control reaches the illegal-state branch at the end.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ChooserBinder;
import unnamed.Checks;

/**
 * Composable lambda with a ChooserBinder receiver that is only null-checked; the view state and
 * listener are fixed at construction.
 */
public final class TimerDurationPickerContent implements Function3 {
    public final AirConditioningDetails.ViewState viewState;
    public final AirConditioningDetails.AirConditioningDetailsListener callbacks;

    public TimerDurationPickerContent(AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener, AirConditioningDetails.ViewState viewState) {
        this.viewState = viewState;
        this.callbacks = airConditioningDetailsListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ChooserBinder chooserBinder = (ChooserBinder) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        chooserBinder.getClass();
        // If the flags show no change and no forced recomposition, the group is skipped and Unit
        // is returned.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // durationPickerParams is read once into a local, so the null check and the picker call
        // use the same value.
        AirConditioningDetails.DurationPickerParams durationPickerParams = this.viewState.durationPickerParams;
        if (durationPickerParams != null) {
            // timerActive is true whenever activeTimer is non-null, which tells the picker that a
            // timer is already running.
            boolean timerActive = this.viewState.activeTimer != null;
            AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener = this.callbacks;
            boolean changed = composer.changed(airConditioningDetailsListener);
            Object rememberedValue = composer.rememberedValue();
            // The stop reference sits in the first remembered slot and is rebuilt only when the
            // listener changes or the slot holds the empty marker.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$3$1$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onTimerStopClick", "onTimerStopClick()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onStopClick = (Function0) ((KFunction) rememberedValue);
            // The start reference takes the next slot. Slots are read by position, so the two
            // remember calls must stay in this order.
            boolean changed2 = composer.changed(airConditioningDetailsListener);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // This reference has arity 1 and forwards one Duration argument to
                // onTimerStartClick; the stop reference takes no argument.
                rememberedValue2 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$3$2$1(1, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onTimerStartClick", "onTimerStartClick(Lcom/zenbetor/viconnect/logic/installation/value/Duration;)V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            AirConditioningDetailsScreenKt.TimerDurationPicker(durationPickerParams, timerActive, onStopClick, (Function1) ((KFunction) rememberedValue2), composer, 0);
            return Unit.INSTANCE;
        }
        // This line is reached only when durationPickerParams is null. The message goes to
        // Checks.illegalState, and the null return after it just ends the method.
        Checks.illegalState("Required value was null.");
        return null;
    }
}
