/*
 * Adapts a five-argument composable lambda to the two-argument form that takes a composer and
 * flags, replaying it with the arguments and flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {

    public final ComposableLambdaImpl content;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final int changedBits;

    public ComposableInvoker6(ComposableLambdaImpl content, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changedBits) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object anyComposer, Object value) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) anyComposer;
        ((Integer) value).getClass();
        // The Integer argument is only checked for null. The flags passed on come from changedBits
        // run through updateChangedFlags with the lowest bit set, so every call forwards the same
        // value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1;
        this.content.invoke(arg1, arg2, arg3, arg4, arg5, composer, changed);
        return Unit.INSTANCE;
    }
}
