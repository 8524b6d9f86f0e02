/*
 * Follows the lifecycle owner's state. On DESTROYED it calls b(null) on the job and a() on the
 * controller. Otherwise it pauses the controller's queue when the state is below the threshold
 * controller.b, and resumes and drains a paused queue once the state reaches it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class DispatcherLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.h lifecycleController;
    public final kotlinx.coroutines.Job parentJob;

    public DispatcherLifecycleObserver(androidx.lifecycle.h lifecycleController, kotlinx.coroutines.Job parentJob) {
        this.lifecycleController = lifecycleController;
        this.parentJob = parentJob;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        androidx.lifecycle.h controller = this.lifecycleController;
        // Destruction is checked first, so a destroyed owner never reaches the pause or resume
        // logic.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            this.parentJob.b(null);
            controller.a();
            return;
        }
        DispatchQueue queue = controller.c;
        // States order as DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. With a threshold of
        // STARTED, CREATED pauses the queue and RESUMED resumes it.
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(controller.b) < 0) {
            queue.paused = true;
        } else if (queue.paused) {
            // A queue that is already finished is not drained. It goes to Errors.illegalState
            // instead.
            if (!queue.finished) {
                queue.paused = false;
                queue.drainQueue();
                return;
            }
            Errors.illegalState("Cannot resume a finished dispatcher");
        }
    }
}
