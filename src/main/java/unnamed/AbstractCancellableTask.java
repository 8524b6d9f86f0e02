/*
 * Base for channel-backed jobs: handleException passes any throwable with the job's context to
 * ExceptionHandler and reports it as handled, and onCancellation cancels the channel with a
 * CancellationException built from the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class AbstractCancellableTask<E> extends ChannelBackedJob<E> implements ChannelReceiver {
    @Override
    public final boolean handleException(Throwable originalThrowable) {
        ExceptionHandler.handle(originalThrowable, this.context);
        return true;
    }

    /**
     * A CancellationException cause is reused as is. Any other cause is wrapped with the message
     * "<simple class name> was cancelled", so a subclass FooTask gives "FooTask was cancelled". A
     * null cause cancels the channel with null.
     */
    @Override
    public final void onCancellation(Throwable cause) {
        CancellationException cancellationException;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = CancellationFactory.create(getClass().getSimpleName() + " was cancelled", cause);
            }
        } else {
            cancellationException = null;
        }
        this.channel.cancel(cancellationException);
    }

    protected AbstractCancellableTask() {
        super(null, null);
    }
}
