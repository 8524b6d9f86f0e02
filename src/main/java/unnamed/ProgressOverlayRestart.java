/*
 * Keeps the arguments of one ProgressOverlay call so Compose can run that call again when its
 * scope recomposes. invoke takes the Composer from its first argument and repeats the call with
 * the stored state, modifier, delay, colour, shape and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.progress.ProgressOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgressOverlayKt.ProgressOverlay: re-runs it with the values it was composed with.
 */
public final class ProgressOverlayRestart implements Function2 {
    public final boolean state;
    public final Modifier modifier;
    public final long delayShow;
    public final long color;
    public final OutlineFactory shape;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ProgressOverlayRestart(boolean state, Modifier modifier, long delayShow, long color, OutlineFactory shape,
            ComposableLambdaImpl content, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.delayShow = delayShow;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its lowest bit set and goes through updateChangedFlags, while defaults is
        // passed unchanged, so parameters that took their default values in the first call take
        // them again; the second invoke argument is not read.
        ProgressOverlayKt.ProgressOverlay(this.state, this.modifier, this.delayShow, this.color, this.shape, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
