/*
 * Composable lambda that captures the arguments of a ThemedSection call and replays that call with
 * the Composer it is given when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierContentLambda2 implements Function2 {
    public final long $backgroundColor;
    public final Function3 $content;
    public final long $contentColor;
    public final int $flags;
    public final ComposableLambdaImpl $leadingContent;
    public final Modifier $modifier;
    public final ComposableLambdaImpl $trailingContent;

    /**
     * Fields are stored in argument order. The modifier, the two colors, the content and the
     * leading and trailing slots all go to ThemedSection.
     */
    public ModifierContentLambda2(int i, Modifier dVar, long j, long j2, Function3 function3, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i2) {
        this.$flags = i;
        this.$modifier = dVar;
        this.$contentColor = j;
        this.$backgroundColor = j2;
        this.$content = function3;
        this.$leadingContent = composableLambdaImpl;
        this.$trailingContent = composableLambdaImpl2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer aVar = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forwards every captured field in constructor order, followed by the composer and a flags
        // value computed from the constant 1769857.
        ComposableSections.ThemedSection(this.$flags, this.$modifier, this.$contentColor, this.$backgroundColor, this.$content, this.$leadingContent, this.$trailingContent, aVar, AppUtils2.interleaveBits(1769857));
        // Returns Unit because Function2 must produce an object result.
        return Unit.INSTANCE;
    }
}
