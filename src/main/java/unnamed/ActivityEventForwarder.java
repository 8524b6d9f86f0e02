/*
 * Implements Android's activity lifecycle callbacks by wrapping each event, together with this
 * forwarder and the activity, in a task object and enqueuing it on one shared RemoteServiceHolder.
 * Every callback but one returns as soon as its task is queued. The save-instance-state callback
 * also hands its task a TestFlagCallback and asks it for a Bundle, which it merges into the state
 * the system is saving.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityEventForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Every callback enqueues on this same holder, so all events from one registration go through
     * one queue.
     */
    public final RemoteServiceHolder dispatcher;

    public ActivityEventForwarder(RemoteServiceHolder dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The created event also carries the saved-state bundle, which Android passes as null when
        // the activity starts fresh.
        final ScreenViewEvent screenViewEvent =
                new ScreenViewEvent(this, bundle, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(screenViewEvent);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        final ScionActivityDestroyedEvent destroyedCall =
                new ScionActivityDestroyedEvent(this, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(destroyedCall);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        final ScionEventTask pausedTask =
                new ScionEventTask(this, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(pausedTask);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        final ScionLifecycleCall resumedCall =
                new ScionLifecycleCall(this, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(resumedCall);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Created per call so that the enqueued task has a channel for returning extra state to
        // this callback.
        TestFlagCallback testFlagCallback = new TestFlagCallback();
        final ScionActivityStateCallback saveStateCall =
                new ScionActivityStateCallback(
                        this, activity, testFlagCallback);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(saveStateCall);
        // The request is made with a limit of 50L; if the result is null, the outgoing bundle is
        // left as the system built it.
        Bundle bundle2 = testFlagCallback.awaitBundle(50L);
        if (bundle2 != null) {
            // putAll copies every returned key into the system's bundle and replaces any value
            // already stored under the same key.
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        final ScionActivityStartedEvent startedCall =
                new ScionActivityStartedEvent(this, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(startedCall);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        final ScionActivityStoppedEvent stoppedCall =
                new ScionActivityStoppedEvent(this, activity);
        final RemoteServiceHolder dispatcher = this.dispatcher;
        dispatcher.enqueue(stoppedCall);
    }
}
