/*
 * Composable lambda that draws slider tick marks. Given a slider state, a Composer and change
 * flags, it calls SliderTicks with the option count and the two captured deactivated colors. It
 * skips the group when the Composer reports nothing needs to run.
 */
package unnamed;

import androidx.compose.material3.SliderState;

import com.zenbetor.vicare.design.compose.ui.slider.SliderDefinedOptionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SliderContent2 implements Function3 {

    public final List $options;

    public final long $deactivatedKnobColor;

    public final long $deactivatedValuesAndTicksColor;

    public SliderContent2(
            List options, long deactivatedKnobColor, long deactivatedValuesAndTicksColor) {
        this.$options = options;
        this.$deactivatedKnobColor = deactivatedKnobColor;
        this.$deactivatedValuesAndTicksColor = deactivatedValuesAndTicksColor;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object bitflag){

        SliderState sliderState = (SliderState) state;
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        int i = (Integer) bitflag;
        int i2 = i & 1;
        // The first argument is false only when the flags masked with 17 equal 16. For flags 16 it
        // is false and the low bit is 0; for flags 0 or 17 it is true.
        if (composerInstance.shouldExecute((i & 17) != 16, i2)) {
            SliderDefinedOptionsKt.SliderTicks(
                    this.$options.size(), this.$deactivatedKnobColor, this.$deactivatedValuesAndTicksColor, null, composerInstance, 0);
        } else {
            composerInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
