/*
 * Bundles an ActionFunction made from this object and an error dialog factory with a reference
 * counter that starts at zero and a queue of PendingAction callbacks. Each PendingAction holds one
 * action, drops it on completion and rethrows any error it receives.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.AtomicInt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedLauncher {
    public final ActionFunction launcher;
    public final AtomicInt refCount = new AtomicInt(0);
    public final CallbackQueue<PendingAction> pending = new CallbackQueue<>();

    public static final class PendingAction extends CallbackQueue.Callback {
        public Function0<Unit> action;

        // Always throws.
        public PendingAction() {
            throw null;
        }

        public PendingAction(int i) {
        }

        @Override
        public void onError(@NonNull Throwable err) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw PendingAction.<RuntimeException>sneakyThrow(err);
        }

        @Override
        public void onComplete() {
            // Clearing the field releases the lambda and whatever it captured.
            action = null;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public GuardedLauncher(ErrorDialogFactory errorDialogFactory) {
        this.launcher = new ActionFunction(8, this, errorDialogFactory);
    }
}
