package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retry bookkeeping of the live-update channel: how many attempts were scheduled since the last
 * reset and when the first of them was scheduled. scheduleRetry runs the callback on the
 * scheduler; when to retry is decided by the channel, which calls scheduleRetry after a failure
 * and reset after a deliberate teardown. A newer schedule replaces a pending one.
 */
public final class RetryState {
    public final Scheduler scheduler;
    private int attempts;
    private LocalDateTime retryStartedAt;
    private Disposable pending;

    public RetryState(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final synchronized int getAttempts() {
        return this.attempts;
    }

    public final synchronized LocalDateTime getRetryStartedAt() {
        return this.retryStartedAt;
    }

    public final synchronized void reset() {
        if (this.pending != null) {
            this.pending.dispose();
            this.pending = null;
        }
        this.attempts = 0;
        this.retryStartedAt = null;
    }

    public final synchronized void scheduleRetry(final Function0<Unit> retry) {
        if (this.pending != null) {
            this.pending.dispose();
        }
        if (this.retryStartedAt == null) {
            this.retryStartedAt = LocalDateTime.now();
        }
        this.attempts++;
        this.pending = this.scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                retry.invoke();
            }
        });
    }
}
