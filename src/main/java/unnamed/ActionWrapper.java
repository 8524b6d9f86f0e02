/*
 * Wraps a Function0 so that invoking it runs the wrapped action and returns Unit, dropping the
 * action's own result. kind is stored, but every branch of invoke does the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionWrapper(int i, Function0 function0) {
        this.action = function0;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.action;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                function0.invoke();
                return Unit.INSTANCE;
            }
            function0.invoke();
            return Unit.INSTANCE;
        }
        function0.invoke();
        return Unit.INSTANCE;
    }
}
