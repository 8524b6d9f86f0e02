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

    companion object {
        val LOG: TaggedLogger = Logger.forTag("CurrentActivityProvider")
    }
}
