/*
 * Stores the fifteen arguments of a call to androidx.compose.material3.c.c, plus a changed mask
 * and a default mask. When invoked as a two-argument function with a Composer, it replays that
 * call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeCardLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $alpha;
    public final OutlineFactory $colors;
    public final ColorPalette2 $content;
    public final ElevationSpec $elevation;
    public final BorderStroke $enabled;
    public final boolean $interactionSource;
    public final ComposableLambdaImpl $onClick;
    public final TextStyle $role;
    public final Function2 $shape;
    public final PaddingValues $state;
    public final Function0 $tonalElevation;
    public final boolean $onLongClick;
    public final androidx.compose.ui.Modifier $onLongClickLabel;

    /**
     * Each parameter goes to the field of the same name, and invoke passes the fields on in this
     * same order, so the order must match the callee's parameter list.
     */
    public ComposeCardLambda(boolean onLongClick, androidx.compose.ui.Modifier onLongClickLabel, Function0 tonalElevation, boolean interactionSource, ComposableLambdaImpl onClick, TextStyle role, Function2 shape, OutlineFactory colors, ColorPalette2 content, ElevationSpec elevation, BorderStroke enabled, float alpha, PaddingValues state, int changed, int defaultFlags) {
        this.$onLongClick = onLongClick;
        this.$onLongClickLabel = onLongClickLabel;
        this.$tonalElevation = tonalElevation;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$role = role;
        this.$shape = shape;
        this.$colors = colors;
        this.$content = content;
        this.$elevation = elevation;
        this.$enabled = enabled;
        this.$alpha = alpha;
        this.$state = state;
        // $$changed and $$default are bit masks carried to the callee; invoke alters only
        // $$changed.
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a Composer and o1 an Integer; a null o1 throws NullPointerException when
        // unboxed, and its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The changed mask gets its lowest bit set and goes through updateChangedFlags, while
        // $$default is passed unchanged.
        androidx.compose.material3.c.c(this.$onLongClick, this.$onLongClickLabel, this.$tonalElevation, this.$interactionSource, this.$onClick, this.$role, this.$shape, this.$colors, this.$content, this.$elevation, this.$enabled, this.$alpha, this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
