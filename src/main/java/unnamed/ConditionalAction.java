/*
 * Kotlin no-argument function that runs the wrapped action only when the flag fixed at
 * construction is true, and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (enabled) {
            this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
