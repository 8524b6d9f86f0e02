/*
 * An abstract hook that turns installation ids into WorkManager input Data.
 */
package unnamed

import java.util.ArrayList

abstract class WorkRequestFactory {
    abstract fun createWork(installationIds: ArrayList<String>): androidx.work.Data
}
