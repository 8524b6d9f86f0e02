/*
 * Function2 that replays one SlotLayouts.slottedContent call with the eight arguments captured at
 * construction: three composable lambdas, a modifier, three Function3 slots and a Function0. On
 * invoke it takes the Composer, sets bit 0 in the stored changed flags, passes the result through
 * AppUtils2.interleaveBits and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda3 implements Function2 {
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl bottomBar;
    public final ComposableLambdaImpl topBar;
    public final androidx.compose.ui.Modifier modifier;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 footer;
    public final Function0 onDismiss;
    /**
     * Stored raw and never changed; the bit is set and the transform applied on every invoke.
     */
    public final int changedFlags;

    public ComposeContentLambda3(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, androidx.compose.ui.Modifier dVar,
            Function3 function3, Function3 function32, Function3 function33, Function0 function0, int i) {
        this.content = composableLambdaImpl;
        this.bottomBar = composableLambdaImpl2;
        this.topBar = composableLambdaImpl3;
        this.modifier = dVar;
        this.leadingContent = function3;
        this.trailingContent = function32;
        this.footer = function33;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
        // Arguments go in constructor order, so reordering fields or parameters changes which slot
        // each lambda fills.
        SlotLayouts.slottedContent(this.content, this.bottomBar, this.topBar, this.modifier, this.leadingContent, this.trailingContent, this.footer, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
