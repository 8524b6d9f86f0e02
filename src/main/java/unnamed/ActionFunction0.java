/*
 * Wraps a Function0 action so that invoke runs it once and returns Unit.INSTANCE; both switch
 * branches do exactly this, so the kind value never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionFunction0(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
