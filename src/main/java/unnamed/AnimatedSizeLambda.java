/*
 * A Compose modifier transform for a tab indicator, run as a Function3 of modifier, composer and
 * change flags. It animates the TabPosition's width and left values with the default spatial
 * motion spec. It then fills the full width and anchors content at bottom start. Next it wraps the
 * result with a remembered callback built from the animated left state. Last, it applies the
 * animated width.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;

public final class AnimatedSizeLambda implements Function3 {
    public final TabPosition spec;

    public AnimatedSizeLambda(TabPosition tabPosition) {
        this.spec = tabPosition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Opens a replace group for this lambda's composable calls. Every return path must close
        // it with endReplaceGroup, which happens just before the result is returned.
        composer.startReplaceGroup(-1541271084);
        TabPosition spec = this.spec;
        float width = spec.width;
        MotionSchemeKeyTokens motionSchemeKeyTokens = MotionSchemeKeyTokens.DefaultSpatial;
        State widthState = ComposeJavaInterop.animateDpAsState(width, MotionSchemeResolver.getMotionSpec(motionSchemeKeyTokens, composer), composer, 0);
        State leftState = ComposeJavaInterop.animateDpAsState(spec.left, MotionSchemeResolver.getMotionSpec(motionSchemeKeyTokens, composer), composer, 0);
        Modifier wrapped = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getBottomStart(), false);
        // The callback is rebuilt only when the left state object changes or nothing has been
        // remembered yet. Otherwise recompositions reuse the same callback instance, and
        // withPointerCallback sees a stable argument.
        boolean changed = composer.changed(leftState);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackDispatcher3(leftState, 2);
            composer.updateRememberedValue(remembered);
        }
        // Reading widthState.getValue() during composition subscribes this transform to the width
        // animation, so each animated frame recomposes it with the new Dp width.
        Modifier result = ComposeJavaInterop.width(ScheduleHelper.withPointerCallback(wrapped, (Function1) remembered), ((androidx.compose.ui.unit.Dp) widthState.getValue()).getValue());
        composer.endReplaceGroup();
        return result;
    }
}
