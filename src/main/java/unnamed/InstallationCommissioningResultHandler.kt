/*
 * Handles the result of an activity launched from the commissioning screen. RESULT_OK clears the
 * presenter's selection, RESULT_CANCELED hides progress, and any other result code is ignored.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity

internal class InstallationCommissioningResultHandler(
    private val activity: InstallationCommissioningActivity
) :
    ActivityResultCallback<ActivityResult> {


    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                activity.presenter.clearSelection()
            }

            Activity.RESULT_CANCELED -> {
                activity.presenter.hideProgress()
            }
        }
    }
}
