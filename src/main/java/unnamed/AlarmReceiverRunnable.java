package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    /**
     * Only reads a static field of the receiver class; the value is dropped.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
