/*
 * Compose content lambda that draws a middle section chosen by the ordinal of a MidSectionState
 * value. The states map to six cases: a fan icon with or without a string id, a temperature label
 * for the selected time slot, an off icon with or without a string id, or a temperature selector.
 * The selector is drawn only when a step list exists. Each case runs in its own replace group, and
 * the whole body is skipped when the composer reports no change.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MidSectionContent implements Function3 {
    public final Float $progressSpacer;
    public final Float $selectedTimeSlot;
    public final Function0<Unit> $setLowerTemperature;
    public final Function0<Unit> $setUpperTemperature;
    public final List<Float> $temperatureSteps;
    public final Function1<? super Float, Unit> $updateUpperTemperature;

    public MidSectionContent(List<Float> list, Float progressSpacer, Function0<Unit> setLowerTemperature, Function0<Unit> setUpperTemperature, Function1<? super Float, Unit> updateUpperTemperature, Float selectedTimeSlot) {
        this.$temperatureSteps = list;
        this.$progressSpacer = progressSpacer;
        this.$setLowerTemperature = setLowerTemperature;
        this.$setUpperTemperature = setUpperTemperature;
        this.$updateUpperTemperature = updateUpperTemperature;
        this.$selectedTimeSlot = selectedTimeSlot;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        // The three arguments are the state, the composer and the changed bit mask, in that order.
        AirConditioningDetails.MidSectionState state = (AirConditioningDetails.MidSectionState) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = (Integer) o2;
        // If the mask does not already say whether state changed, the composer is asked, and 4
        // (changed) or 2 (unchanged) is ORed into the mask.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(state.ordinal()) ? 4 : 2;
        }
        // For example, a mask of 18 gives 18 & 19 = 18, so false is passed and the body may be
        // skipped, while 20 gives 16 and the body runs. Bit 0 is forwarded to the composer as
        // well.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The switch table turns the ordinal into case numbers 1 to 6. Any other value reaches
            // throwNoWhenBranch and throws.
            int i = AirConditioningDetailsScreenKt.EnumSwitchMappings.$SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningDetails$MidSectionState[state.ordinal()];
            if (i == 1) {
                // Each case opens a replace group with its own key, so switching state replaces
                // the previous case's content instead of reusing its slots.
                composer.startReplaceGroup(1100596802);
                AirConditioningDetailsScreenKt.FanModeIcon(null, composer, 0, 1);
                composer.endReplaceGroup();
            } else if (i == 2) {
                composer.startReplaceGroup(1100599821);
                // Same icon as case 1, but given a string id and a flags value of 6 instead of
                // null and 0.
                AirConditioningDetailsScreenKt.FanModeIcon("AirConditioningDetailsScreen_TimeProgram_FAN_ICON", composer, 6, 0);
                composer.endReplaceGroup();
            } else if (i == 3) {
                composer.startReplaceGroup(1100591296);
                AirConditioningDetailsScreenKt.TemperatureLabel(this.$selectedTimeSlot, composer, 0);
                composer.endReplaceGroup();
            } else if (i == 4) {
                composer.startReplaceGroup(1100553606);
                AirConditioningDetailsScreenKt.OffModeIcon(null, composer, 0, 1);
                composer.endReplaceGroup();
            } else if (i != 5) {
                if (i != 6) {
                    throw CompositeFunctions.throwNoWhenBranch(1100552533, composer);
                }
                composer.startReplaceGroup(1100563423);
                List<Float> list = this.$temperatureSteps;
                // With no step list, an empty group is still opened and closed so the group
                // structure stays the same on every composition.
                if (list != null) {
                    composer.startReplaceGroup(-242247267);
                    Float spacer = this.$progressSpacer;
                    float value;
                    // Falls back to the first step, then to 0
                    if (spacer == null && (spacer = (Float) kotlin.collections.CollectionsKt.firstOrNull(list)) == null) {
                        // For example, with no spacer given, steps [16.0, 16.5] yield 16.0, and an
                        // empty list yields 0.
                        value = 0.0f;
                    } else {
                        value = spacer.floatValue();
                    }
                    // The ValueChangeLambda is created only on the first composition and stored.
                    // Later recompositions get back the same instance, so the selector always
                    // receives the same function object.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ValueChangeLambda(0);
                        composer.updateRememberedValue(remembered);
                    }
                    AirConditioningDetailsScreenKt.TemperatureSelector(list, value, this.$setLowerTemperature, this.$setUpperTemperature, (Function1) remembered, this.$updateUpperTemperature, composer, 1572864);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-241497687);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1100556625);
                AirConditioningDetailsScreenKt.OffModeIcon("AirConditioningDetailsScreen_TimeProgram_OFF_ICON", composer, 6, 0);
                composer.endReplaceGroup();
            }
        } else {
            // When skipping, the composer keeps what this group produced last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
