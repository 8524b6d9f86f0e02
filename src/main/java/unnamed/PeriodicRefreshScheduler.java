/*
 * Runs a refresh action once on start and then every three minutes on a daemon timer until stop
 * cancels it.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public final class PeriodicRefreshScheduler implements RefreshScheduler {
    public final com.usercentrics.sdk.lifecycle.a refreshAction;
    public Timer refreshTimer;

    public PeriodicRefreshScheduler(com.usercentrics.sdk.lifecycle.a refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public final void stop() {
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        // After stop the field is null, so a second stop finds no timer and does nothing.
        this.refreshTimer = null;
    }

    @Override
    public final void start() {
        // The first refresh runs at once on the caller's thread; later ones run on the timer's
        // thread.
        this.refreshAction.invoke();
        // Repeats the action every three minutes on a daemon timer
        Timer timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                PeriodicRefreshScheduler.this.refreshAction.invoke();
            }
        }, 180000, 180000);
        this.refreshTimer = timer;
    }
}
