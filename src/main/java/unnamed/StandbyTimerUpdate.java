/*
 * A one-argument callback that writes four values, captured at construction, back into a
 * HeatingCurveStandbyFeature and then notifies it of the change. Invoking it sets the mode flag,
 * the timer mode and the minimum and maximum durations to the values they had when the callback
 * was built. The argument is cast to Throwable but not otherwise used.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode;
import com.zenbetor.viconnect.logic.installation.value.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StandbyTimerUpdate implements Function1 {
    public final HeatingCurveStandbyFeature INSTANCE;
    public final boolean modeSet;
    public final AirConditioningStandbyTimerMode timerMode;
    public final Duration minDuration;
    public final Duration maxDuration;

    public StandbyTimerUpdate(HeatingCurveStandbyFeature heatingCurveStandbyFeature, boolean modeSet, AirConditioningStandbyTimerMode airConditioningStandbyTimerMode, Duration duration, Duration duration2) {
        this.INSTANCE = heatingCurveStandbyFeature;
        this.modeSet = modeSet;
        this.timerMode = airConditioningStandbyTimerMode;
        this.minDuration = duration;
        this.maxDuration = duration2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable err = (Throwable) obj;
        HeatingCurveStandbyFeature heatingCurveStandbyFeature = this.INSTANCE;

        heatingCurveStandbyFeature.modeSet = this.modeSet;
        heatingCurveStandbyFeature.timerMode = this.timerMode;
        heatingCurveStandbyFeature.minDuration = this.minDuration;
        heatingCurveStandbyFeature.maxDuration = this.maxDuration;
        // Notification comes after all four fields are written, so anything reacting to it reads
        // all four captured values together.
        heatingCurveStandbyFeature.notifyChanged();
        return Unit.INSTANCE;
    }
}
