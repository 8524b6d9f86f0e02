/*
 * Captures every argument of one scaffold call so the composable can be run again. Each field is
 * set once in the constructor. invoke, called with a Composer and an Integer, replays
 * ComposeJavaInterop.scaffold with exactly those stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotsHolder implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function2 $topBar;
    public final Function2 $bottomBar;
    public final Function2 $topTitle;
    public final Function2 $mediumButtons;
    public final int $cardStyle;
    public final long $containerColor;
    public final long $contentColor;
    public final androidx.compose.foundation.layout.WindowInsets $cardGradient;
    public final ComposableLambdaImpl $content;
    /**
     * $$changed holds the caller's change flags and $$default the mask of parameters left at their
     * defaults; both go back into scaffold on replay.
     */
    public final int $$changed;
    public final int $$default;

    public ComposableSlotsHolder(androidx.compose.ui.Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 topTitle, Function2 mediumButtons, int cardStyle, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets cardGradient, ComposableLambdaImpl content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$topBar = topBar;
        this.$bottomBar = bottomBar;
        this.$topTitle = topTitle;
        this.$mediumButtons = mediumButtons;
        this.$cardStyle = cardStyle;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$cardGradient = cardGradient;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        // The first argument must be a Composer. The second must be an Integer, which is only
        // null-checked through getClass; its value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) v;
        ((Integer) v1).getClass();
        // ORs 1 into the stored change flags before AppUtils2.interleaveBits, so the replayed call
        // sees bit 0 set. The $$default mask is passed on unchanged.
        int changed = AppUtils2.interleaveBits(this.$$changed | 1);
        ComposeJavaInterop.scaffold(this.$modifier, this.$topBar, this.$bottomBar, this.$topTitle, this.$mediumButtons, this.$cardStyle, this.$containerColor, this.$contentColor, this.$cardGradient, this.$content, composer, changed, this.$$default);
        // Returns Unit, as the Kotlin Function2 contract requires.
        return Unit.INSTANCE;
    }
}
