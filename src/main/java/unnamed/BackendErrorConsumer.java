/*
 * Logs any error an RxJava stream delivers here against a failed backend smart note status update.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class BackendErrorConsumer implements Consumer {

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        SmartNoteManager.LOG.error("Unexpected error occurred when updating backend smart note status", error);
    }
}
