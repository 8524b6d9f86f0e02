/*
 * Stores every argument of one BottomModalHeaderKt.showHeader call and replays that call,
 * returning Unit, when invoked with a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ String text;
    public final /* synthetic */ String label;
    public final /* synthetic */ int minWidth;
    public final /* synthetic */ int minHeight;
    public final /* synthetic */ float weight;
    /**
     * Used as showHeader's changed flags, not as an index: invoke sets bit 0 and runs the value
     * through updateChangedFlags.
     */
    public final /* synthetic */ int startIndex;
    /**
     * Passed to showHeader unchanged as its last argument.
     */
    public final /* synthetic */ int flags;

    public ComposeRecomposeLambda(androidx.compose.ui.Modifier modifier, String text, String label, int minWidth, int minHeight, float weight, int startIndex, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.weight = weight;
        this.startIndex = startIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
        ((Integer) value2).intValue();
        // For example, a stored startIndex of 6 becomes 7 before updateChangedFlags, while a value
        // that is already odd is left as is.
        int changedFlags = AppUtils2.updateChangedFlags(this.startIndex | 1);
        BottomModalHeaderKt.showHeader(this.modifier, this.text, this.label, this.minWidth, this.minHeight, this.weight, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
