package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus

/**
 * Texts of the backend maintenance screen for the status it was opened with. The tree holds no
 * status-specific texts, so every status (and a missing one) gets the same general ones.
 */
class BackendStatusMapper(private val resources: Resources) {

    fun titleFor(status: CurrentBackendStatus?): String =
        resources.getString(R.string.common_could_not_reach_server_brand_any, resources.getString(R.string.app_name))

    fun messageFor(status: CurrentBackendStatus?): String =
        resources.getString(R.string.common_please_try_again)
}
