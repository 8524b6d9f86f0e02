/*
 * Wraps a callback as a Function0 that always returns Unit. In mode 0 a null action is skipped; in
 * any other mode the action is called directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner4 implements Function0 {

    public final Function0 action;
    public final int mode;

    public ActionRunner4(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Function0 action = this.action;
        switch (i) {
            case 0:
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                // For any mode other than 0 the action must be non-null, since nothing guards this
                // call.
                action.invoke();
                break;
        }

        return Unit.INSTANCE;
    }

}
