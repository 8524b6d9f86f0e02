/*
 * Submits work to a task executor through a completer and its CompleterFuture. The caller's
 * function, a ValueHolder and the completer are wrapped in a LaunchFutureTask and executed. If
 * submission throws, the exception is set on the future instead of propagating.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureLauncher {
    public static final FutureResult launchFuture(CompatUtils compatUtils, String str, TaskExecutor taskExecutor, Function0 function0) {
        // Both arguments must be non-null; getClass() throws NullPointerException otherwise.
        compatUtils.getClass();
        taskExecutor.getClass();
        ValueHolder valueHolder = new ValueHolder<>(0);
        androidx.concurrent.futures.a completer = new androidx.concurrent.futures.a<>();
        CompleterFuture future = completer.b = new CompleterFuture<>(completer);
        completer.a = LaunchFutureCallback.class;
        try {
            LaunchFutureTask launchFutureTask = new LaunchFutureTask(compatUtils, str, function0, valueHolder, completer);
            ((TaskExecutorImpl) taskExecutor).execute(launchFutureTask);
            Unit unit = Unit.INSTANCE;
            if (unit != null) {
                completer.a = unit;
            }
        } catch (Exception e) {
            // Failure of execute is recorded on the future, so the caller does not see the
            // exception.
            future.setException(e);
        }
        return new FutureResult();
    }
}
