package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    /**
     * Does nothing when run: it stands where a callback is required and no follow-up is wanted.
     */
    @Override // java.lang.Runnable
    public final void run() {
    }
}
