/*
 * Adapts a three-argument composable lambda to a two-argument Compose call, replaying the stored
 * arguments and change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {
    public final ComposableLambdaImpl lambda;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableInvoker5(ComposableLambdaImpl lambda, Object valueOne, Object valueTwo, Object valueThree, int updateRequestedChanged) {
        this.lambda = lambda;
        this.first = valueOne;
        this.second = valueTwo;
        this.third = valueThree;
        this.changed = updateRequestedChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The stored flags go through updateChangedFlags and get bit 1 set before the call; the
        // incoming Integer is only null-checked by the getClass line and is otherwise unused.
        int flags = AppUtils2.updateChangedFlags(this.changed) | 1;
        lambda.invoke(this.first, this.second, this.third, composer, flags);
        return Unit.INSTANCE;
    }
}
