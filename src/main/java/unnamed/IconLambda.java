/*
 * Captures every argument of an Icon call so Compose can re-run it as a two-argument function of
 * composer and int. invoke replays the stored painter, description, modifier, alignment, scaling,
 * alpha and color filter against the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2
{
    public final ColorFilter2 colorFilter;
    /**
     * Change mask taken at creation; invoke forces bit 0 on before forwarding it.
     */
    public final int changed;
    public final int defaults;
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final AlignmentStrategy alignment;
    public final LongPairCombiner scaling;
    public final float alpha;

    public IconLambda(final Painter painter, final String contentDescription, final Modifier modifier, final AlignmentStrategy alignment, final LongPairCombiner scaling, final float alpha, final ColorFilter2 colorFilter, final int changed, final int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scaling = scaling;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The change mask passed on is the stored changed value with its lowest bit set, run
        // through AppUtils2.interleaveBits; defaults is passed as stored.
        PainterKt.Icon(this.painter, this.contentDescription, this.modifier, this.alignment, this.scaling, this.alpha, this.colorFilter, composer, AppUtils2.interleaveBits(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
