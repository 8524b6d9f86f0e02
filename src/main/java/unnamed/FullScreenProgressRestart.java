/*
 * Compose restart callback for FullScreenProgress. It stores every argument of one composition
 * and, when the runtime restarts that scope, calls FullScreenProgress again with them and the new
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FullScreenProgressKt.FullScreenProgress: re-runs it with the values it was composed with.
 */
public final class FullScreenProgressRestart implements Function2 {
    public final boolean state;
    public final Modifier modifier;
    public final long delayShow;
    public final long color;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Bit mask of the parameters that took their default values; it is passed through unchanged so
     * the rerun picks the same defaults.
     */
    public final int defaults;

    public FullScreenProgressRestart(boolean state, Modifier modifier, long delayShow, long color, ComposableLambdaImpl content, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.delayShow = delayShow;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 of changed forces the rerun, and updateChangedFlags adjusts the other bits
        // for a restart. The runtime's second argument is unused.
        FullScreenProgressKt.FullScreenProgress(this.state, this.modifier, this.delayShow, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
