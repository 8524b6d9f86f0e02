/*
 * Compose restart lambda for a slider. It holds the slider's modifier, state, enabled flag,
 * interaction source, thumb, track and the caller's changed flags. On each invocation it calls
 * SliderKt.c again with those values and the supplied Composer.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderLambda3 implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final SuspendingEventHandler $interactionSource;
    public final Modifier $modifier;
    public final SliderState $sliderState;
    public final ComposableLambdaImpl $thumb;
    public final ComposableLambdaImpl $track;

    public SliderLambda3(Modifier modifier, SliderState sliderState, boolean z, SuspendingEventHandler interfaces, ComposableLambdaImpl function2, ComposableLambdaImpl function22, int i) {
        this.$modifier = modifier;
        this.$sliderState = sliderState;
        this.$enabled = z;
        this.$interactionSource = interfaces;
        this.$thumb = function2;
        this.$track = function22;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked. The flags passed on come from the captured
        // $$changed, with the lowest bit set before updateChangedFlags adjusts them for the new
        // call.
        int i = this.$$changed;
        SliderKt.c(this.$modifier, this.$sliderState, this.$enabled, this.$interactionSource, this.$thumb, this.$track, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
