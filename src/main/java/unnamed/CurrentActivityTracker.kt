/*
 * Keeps CurrentActivityProvider's weak reference pointing at the most recently started or resumed
 * activity. When that same activity stops, it clears the reference, so the provider's getters
 * return null until another activity starts.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

class CurrentActivityTracker(
    val currentActivityProvider: CurrentActivityProvider
) : EmptyActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        currentActivityProvider.activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(a: Activity) {
        currentActivityProvider.activityRef = WeakReference(a)
    }

    override fun onActivityStopped(stoppedActivity: Activity) {
        // The reference is cleared only when the stopped activity is the one held, so a stop that
        // arrives after a newer activity's start keeps the newer one.
        if (currentActivityProvider.getCurrentActivity() == stoppedActivity) {
            currentActivityProvider.activityRef.clear()
        }
    }
}
