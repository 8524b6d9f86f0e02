/*
 * RxJava consumer whose kind sets how it treats each item. Kind 0 logs a throwable as an error,
 * with its stack trace. Kind 1 logs a warning about backend status. Any other kind runs the item
 * as a Function0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                ErrorReporting.LOG.error("Unexpected error happened", throwable);
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                // The throwable is concatenated into the message, so only its string form is
                // logged, not its stack trace.
                BackendStatusManager.LOG.warn("Error while obtaining backend status "+throwable);
                return;
            }
            default: {
                Function0 function0 = (Function0)obj;
                function0.invoke();
            }
        }

    }
}
