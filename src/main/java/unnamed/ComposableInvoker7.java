/*
 * Calls a stored composable lambda again with five captured arguments when invoked as a Function2
 * with a Composer. All values it passes are fixed at construction; of the two values given to
 * invoke, only the Composer is forwarded.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {
    public final ComposableLambdaImpl content;
    public final Object arg1;
    public final Boolean arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Changed flags recorded when the call was captured; they are passed on in converted form, not
     * as given.
     */
    public final int changed;

    public ComposableInvoker7(ComposableLambdaImpl content, Object first, Boolean flag, Object second, Object third, Object fourth, int i) {
        this.content = content;
        this.arg1 = first;
        this.arg2 = flag;
        this.arg3 = second;
        this.arg4 = third;
        this.arg5 = fourth;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored flags pass through updateChangedFlags, and the result is ORed with 1, so its
        // lowest bit is always set.
        this.content.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
