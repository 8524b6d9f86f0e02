/*
 * Adapts a Kotlin no-argument action to a Function0 that always returns Unit, whatever the action
 * returned; variant is stored but does not change what runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable7 implements Function0 {
    /**
     * Any int is accepted; values other than 0 take the default branch.
     */
    public final int variant;
    public final Function0 action;

    public ActionRunnable7(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both variants behave identically: run the wrapped action once and return Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
