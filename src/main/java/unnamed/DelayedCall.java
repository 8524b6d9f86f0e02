/*
 * Runnable that, when run, hands the time captured at construction to the target's onTick, so the
 * value is fixed when the call is built, not read at run time.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final long timeMillis;
    public final LongValueCallback target;

    public DelayedCall(long j, LongValueCallback longValueCallback) {
        this.timeMillis = j;
        this.target = longValueCallback;
    }

    @Override
    public final void run() {
        this.target.onTick(this.timeMillis);
    }
}
