/*
 * Runs one of several deferred actions on a stored target, chosen by the kind number given at
 * construction. The target is cast to the type that kind expects. Kind 2 logs that an intent took
 * too long to process and completes the request's completion with null. Kinds 0 and 1, and any
 * other value, hand the target to other code.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                Fragment.SF((Fragment) obj);
                return;
            case 1:
                ((com.usercentrics.sdk.ui.components.a) obj).y();
                return;
            case 2:
                final IntentServiceBridge.BindRequest request = (IntentServiceBridge.BindRequest) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.completion.complete(null);
                return;
            default:
                final SchedulerHolder2 schedulerHolder2 = (SchedulerHolder2) obj;
                schedulerHolder2.dispatcher.submit(new CallbackAdapter2(schedulerHolder2, 23));
        }
    }
}
