/*
 * A Function2 that replays one ContentLayout call with the modifier, the three composable lambdas
 * and the action callback captured at construction. invoke takes the Composer from its first
 * argument, casts the second to Integer without using it, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl firstLambda;
    public final ComposableLambdaImpl secondLambda;
    public final ComposableLambdaImpl thirdLambda;
    public final Function0 onAction;
    /**
     * Stored exactly as received. Only invoke adjusts it, and it does so on every call.
     */
    public final int changedFlags;

    public ContentLambdaInvoker(
            androidx.compose.ui.Modifier modifier,
            ComposableLambdaImpl firstLambda,
            ComposableLambdaImpl secondLambda,
            ComposableLambdaImpl thirdLambda,
            Function0 onAction,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.firstLambda = firstLambda;
        this.secondLambda = secondLambda;
        this.thirdLambda = thirdLambda;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is ORed into the captured flags before updateChangedFlags runs. The
        // result becomes ContentLayout's last argument.
        int interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambdaImpl firstLambda = this.firstLambda;
        ContentLayoutKt.ContentLayout(this.modifier, firstLambda, this.secondLambda, this.thirdLambda, this.onAction, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
