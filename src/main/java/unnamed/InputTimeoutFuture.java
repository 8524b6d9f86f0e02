/*
 * Keeps an input future and a scheduled future side by side: d() describes them as text, and e()
 * cancels both and drops the references.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class InputTimeoutFuture extends com.google.android.gms.internal.play_billing.m {
    public InputFuture inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final String d() {
        InputFuture inputFuture = this.inputFuture;
        Delayed timeoutFuture = this.timeoutFuture;
        if (inputFuture != null) {
            String str = StringBuilders.concat("inputFuture=[", inputFuture.toString(), "]");
            if (timeoutFuture != null) {
                long delay = timeoutFuture.getDelay(TimeUnit.MILLISECONDS);
                // The remaining delay appears only while it is positive, e.g. 250 ms left gives
                // "inputFuture=[...], remaining delay=[250 ms]".
                if (delay > 0L) {
                    return str + ", remaining delay=[" + delay + " ms]";
                }
            }
            return str;
        }
        // Null when no input future is held, whatever the scheduled future holds.
        return null;
    }

    @Override
    public final void e() {
        Future inputFuture = this.inputFuture;
        // The input future is cancelled only while field c holds a b; that b's flag a is passed as
        // mayInterruptIfRunning.
        if ((this.c instanceof com.google.android.gms.internal.play_billing.b) & (inputFuture != null)) {
            Object state = this.c;
            boolean z = false;
            if (!(state instanceof com.google.android.gms.internal.play_billing.b) ? false
                    : ((com.google.android.gms.internal.play_billing.b) state).a) {
                z = true;
            }
            inputFuture.cancel(z);
        }
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            // The scheduled future is cancelled without interrupting a running task.
            scheduledFuture.cancel(false);
        }
        // Cleared after cancelling, so a repeated call finds nothing to cancel.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}
