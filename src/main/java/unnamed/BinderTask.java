/*
 * Base for runnables that call a remote service held by a RemoteServiceHolder. run skips the work
 * when the holder is shut down and otherwise calls execute. Any exception from execute goes to the
 * holder's handleError, after which the task is treated as skipped. onSkipped does nothing unless
 * overridden.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class BinderTask implements Runnable {

    public final RemoteServiceHolder session;
    public final boolean allowRetry;
    public final long createdAtMillis = System.currentTimeMillis();
    public final long createdAtElapsedMillis = SystemClock.elapsedRealtime();

    public BinderTask(RemoteServiceHolder helper, boolean emitMetric) {
        super();
        this.session = Objects.requireNonNull(helper);
        this.allowRetry = emitMetric;
    }

    public abstract void execute() throws RemoteException;

    public void onSkipped() {
    }

    @Override
    public final void run() {
        if (this.session.isShutdown) {
            this.onSkipped();
            return;
        }

        try { this.execute(); } catch(Exception ex) {
            session.handleError(ex, false, allowRetry);
            onSkipped();
            return;
        }
    }
}
