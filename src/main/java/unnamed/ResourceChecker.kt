package unnamed

import android.content.Context
import android.content.res.Resources
import com.zenbetor.vicare.R

/**
 * Tells whether the installed package lacks the app's own resources (an APK installed without
 * its parts); the splash screen then asks for a reinstall.
 */
class ResourceChecker(private val context: Context) {

    fun hasMissingResources(): Boolean =
        try {
            context.resources.getString(R.string.app_name)
            false
        } catch (e: Resources.NotFoundException) {
            LOG.error("App resources missing", e)
            true
        }

    companion object {
        private val LOG = TaggedLogger("ResourceChecker")
    }
}
