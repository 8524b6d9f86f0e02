/*
 * Binds a composable lambda to four captured arguments and a stored change mask. This lets it be
 * called later as a plain two-argument function of composer and change flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {

    public final ComposableLambdaImpl lambda;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final int changed;

    public ComposableLambdaInvoker(ComposableLambdaImpl lambda, Object value1, Object value2, Object value3, Object value4, int changed) {
        this.lambda = lambda;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedParam).getClass();
        int changedValue = AppUtils2.interleaveBits(this.changed) | 1;
        lambda.invoke(value1, value2, value3, value4, composerInstance, changedValue);
        return Unit.INSTANCE;
    }
}
