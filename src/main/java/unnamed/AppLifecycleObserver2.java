/*
 * Drives the Startable it receives from activity lifecycle callbacks. Pausing any activity calls
 * start on it and resuming any activity calls stop, so with one activity in front it stays stopped
 * while that activity is resumed and starts once it pauses. Every other callback does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppLifecycleObserver2 implements Application.ActivityLifecycleCallbacks {
    public final Startable visibilityTracker;

    public AppLifecycleObserver2(Startable startable) {
        this.visibilityTracker = startable;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.visibilityTracker.start();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.visibilityTracker.stop();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
