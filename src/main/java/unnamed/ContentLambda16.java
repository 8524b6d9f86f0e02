/*
 * Function2 that calls AirConditioningTimeProgramKt.TimeProgramCard again with the modifier,
 * color, content and flag values captured at construction. It ignores the integer it is passed and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda16 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ComposableLambdaImpl content;
    public final int $changed;
    public final int $default;

    public ContentLambda16(androidx.compose.ui.Modifier dVar, long j, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.modifier = dVar;
        this.color = j;
        this.content = composableLambdaImpl;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the captured changed flags before updateChangedFlags derives the
        // flags handed to TimeProgramCard. The default mask is passed as captured.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AirConditioningTimeProgramKt.TimeProgramCard(this.modifier, this.color, this.content, aVar, iInterleaveBits, this.$default);
        return Unit.INSTANCE;
    }
}
