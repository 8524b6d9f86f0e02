/*
 * Restart callback for the heating-curve save button: each invocation takes the Composer from its
 * first argument and composes SaveButton again with the enabled flag and callback captured at
 * construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeatingCurveContentLambda2 implements Function2 {
    public final Function0 content;
    public final boolean enabled;

    public HeatingCurveContentLambda2(int changedRaw, Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // updateChangedFlags(1) sets the force bit, so SaveButton recomposes instead of skipping
        // on unchanged inputs.
        HeatingCurveContentKt.SaveButton(this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
