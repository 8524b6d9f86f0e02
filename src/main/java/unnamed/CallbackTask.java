/*
 * Task that invokes its callback when executed; callback must be assigned before execute, or
 * invoke throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTask extends TaskBase {
    public Function0<Unit> callback;

    public CallbackTask(BackPressedRegistration registration) {
        super(registration);
    }

    @Override
    public final void execute() {
        this.callback.invoke();
    }
}
