/*
 * Holds every argument of one call to androidx.compose.material3.o.d and repeats that call
 * whenever it is invoked with a Composer, so the same stored arguments are replayed on each
 * re-run.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedBannerContent implements Function2 {
    public final Animatable animatable;
    public final FloatValueHolder colors;
    public final MutableValue leading;
    public final MutableValue trailing;
    public final androidx.compose.ui.Modifier modifier;
    public final IntrinsicDimension shape;
    public final ComposableLambdaImpl title;
    public final ComposableLambdaImpl content;
    public final Function2 bottomBar;
    /**
     * Changed mask captured when the call was recorded.
     */
    public final int flags;

    public AnimatedBannerContent(Animatable animatable, FloatValueHolder colors, MutableValue leading, MutableValue trailing, androidx.compose.ui.Modifier modifier, IntrinsicDimension shape, ComposableLambdaImpl title, ComposableLambdaImpl content, Function2 bottomBar, int flags) {
        this.animatable = animatable;
        this.colors = colors;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.shape = shape;
        this.title = title;
        this.content = content;
        this.bottomBar = bottomBar;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast to Integer, never read; the saved flags are
        // used instead, with bit 0 ORed in before AppUtils2.updateChangedFlags, so stored flags 6
        // enter as 7.
        int updatedFlags = AppUtils2.updateChangedFlags(this.flags | 1);
        androidx.compose.material3.o.d(this.animatable, this.colors, this.leading, this.trailing, this.modifier, this.shape, this.title, this.content, this.bottomBar, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
