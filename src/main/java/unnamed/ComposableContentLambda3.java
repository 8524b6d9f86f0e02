/*
 * Stores the arguments of a ValueUnit call: modifier, value, colour, click callback and a changed
 * mask. When invoked with a Composer, it replays that call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final String $value;
    public final long $valueUnitColor;
    public final int $$changed;

    public ComposableContentLambda3(androidx.compose.ui.Modifier modifier, String value, long valueUnitColor, Function0 onClick, int changed) {
        this.$modifier = modifier;
        this.$value = value;
        this.$valueUnitColor = valueUnitColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second an Integer; a wrong type throws
        // ClassCastException, and the unboxed Integer is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags adjusts it; all other
        // captured values pass through unchanged.
        ValueUnitKt.ValueUnit(this.$modifier, this.$value, this.$valueUnitColor, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
