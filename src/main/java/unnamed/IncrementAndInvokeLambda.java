/*
 * Deferred call that hands the callback offset plus one and discards the callback's result; for
 * example, offset 2 passes 3. At Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IncrementAndInvokeLambda implements Function0 {

    public final Function1 callback;
    public final int offset;

    public IncrementAndInvokeLambda(int i, Function1 function1) {
        this.callback = function1;
        this.offset = i;
    }

    @Override
    public final Object invoke() {
        Integer it = this.offset + 1;
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
