/*
 * Wraps a Function0 so that calling it runs the wrapped action and returns Unit.INSTANCE. The mode
 * field chooses a switch branch, but all three branches, including default, do exactly the same
 * thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
    public final Function0 action;
    public final int mode;

    public ActionRunner3(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
