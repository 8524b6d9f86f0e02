/*
 * Adapts one of two Kotlin two-argument functions to java.util.function.BiFunction, with classId,
 * fixed at construction, choosing how apply casts and calls the wrapped function.
 */
package unnamed;

import java.util.List;
import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter2 implements BiFunction {
    public final int classId;
    public final Function2 function;

    public BiFunctionAdapter2(int classId, Function2 function2) {
        this.classId = classId;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // classId 0 expects a ScreenLambda3 and returns its result as a List; any other value
        // expects a ResultListenerLambda and returns a SwingState, so a function of the other kind
        // fails with ClassCastException.
        switch (this.classId) {
            case 0:
                Function2 function = this.function;
                return (List) ((ScreenLambda3) function).invoke(obj, obj2);
            default:
                Function2 function2 = this.function;
                return (SwingState) ((ResultListenerLambda) function2).invoke(obj, obj2);
        }
    }
}
