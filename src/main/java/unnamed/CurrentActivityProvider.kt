package unnamed

import android.app.Activity
import com.zenbetor.common.log.Logger
import java.lang.ref.WeakReference

class CurrentActivityProvider {
    /**
     * This must be assigned before getCurrentActivity is called; reading an unassigned lateinit
     * throws.
     */
    lateinit var activityRef: WeakReference<Activity>

    fun getCurrentActivity(): Activity? {
        // Returns null once the activity has been garbage collected or the reference was cleared.
        return activityRef.get()
    }

    /**
     * The same reference as getCurrentActivity(), read as a property or as currentActivity()
     * and activity, the names other callers use.
     */
    val currentActivity: Activity?
        @JvmName("currentActivityOrNull") get() = activityRef.get()

    fun currentActivity(): Activity? = activityRef.get()

    val activity: Activity?
        get() = activityRef.get()

    companion object {
        @JvmField
        val LOG: TaggedLogger = Logger.forTag("CurrentActivityProvider")
    }
}
