/*
 * Compose closure that calls AlertCard with the captured content, leading icon, trailing button,
 * TextStyle and two long values each time it is invoked. Only the Composer argument is used; the
 * second argument and the constructor's changed value are not used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposableCallWrapper4 implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Function2 $leadingIcon;
    public final Function2 $trailingButton;
    public final TextStyle $containerColor;
    public final long $contentColor;
    public final long $iconColor;

    public ComposableCallWrapper4(ComposableLambdaImpl function2, Function2 function22, Function2 function23, TextStyle composeState, long j, long j2, int $$changed) {
        this.$content = function2;
        this.$leadingIcon = function22;
        this.$trailingButton = function23;
        this.$containerColor = composeState;
        this.$contentColor = j;
        this.$iconColor = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer arg0 = (androidx.compose.runtime.Composer) obj;
        // The changed mask passed on is always derived from the constant 1, not from anything
        // supplied by the caller.
        int $changed = AppUtils2.interleaveBits(1);
        AlertComposablesKt.AlertCard((Function2) this.$content, this.$leadingIcon, this.$trailingButton, this.$containerColor, this.$contentColor, this.$iconColor, arg0, $changed);

        return Unit.INSTANCE;
    }
}
