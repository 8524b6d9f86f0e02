/*
 * A two-argument composable function that calls TintedIcons.TintedIcon with the five values
 * captured at construction, using the first argument as the Composer. The second argument is only
 * unboxed and its value is unused.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final Shapes callbacks;
    public final AnimationSpecs2 content;
    public final ComposableLambdaImpl dataHolder;
    public final int flags;
    public final Typography navigator;
    public final ColorValues theme;

    public ScreenContentWrapper(ColorValues colorValues, AnimationSpecs2 animationSpecs2, Shapes shapes, Typography typography, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.theme = colorValues;
        this.content = animationSpecs2;
        this.callbacks = shapes;
        this.navigator = typography;
        this.dataHolder = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags | 1 sets the low bit, the same bit the composables in this package pass as the
        // second shouldExecute argument. updateChangedFlags then adjusts the value before the
        // call.
        TintedIcons.TintedIcon(this.theme, this.content, this.callbacks, this.navigator, this.dataHolder, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
