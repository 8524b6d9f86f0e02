/*
 * Captures the arguments of one TextComposables2.resourceText call so it can be replayed later as
 * a two-argument function taking a Composer and an int; invoke ignores that int and passes the
 * stored values, with flags derived from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextLambda implements Function2 {
    public final int style;
    public final Modifier modifier;
    public final long backgroundColor;
    public final ColorPalette borderStroke;
    public final int changed;
    public final int mask;

    public ResourceTextLambda(int style, Modifier modifier, long backgroundColor, ColorPalette borderStroke, int changed, int mask) {
        this.style = style;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.borderStroke = borderStroke;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Setting the lowest bit before AppUtils2.updateChangedFlags makes its input always odd,
        // e.g. changed 6 becomes 7.
        int interleaveBits = AppUtils2.updateChangedFlags(this.changed | 1);
        TextComposables2.resourceText(this.style, this.modifier, this.backgroundColor, this.borderStroke, composer, interleaveBits, this.mask);
        return Unit.INSTANCE;
    }
}
