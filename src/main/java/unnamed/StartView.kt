package unnamed

import android.content.Intent
import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The start screen as its presenter sees it: login, registration and demo entry, the environment
 * picker and the login errors. StartFragment implements it.
 */
interface StartView : MvpView {

    /**
     * The result comes back to the presenter through the fragment's activity result listener.
     */
    fun launchAuthorization(authorizationIntent: Intent)

    fun showEnvironmentState()

    fun showLoginForm()

    fun setProgressVisible(visible: Boolean)

    fun showConnectionBrokenError()

    fun showEnvironmentSelection()

    fun setEnvironmentText(text: String)

    fun showMaintenanceError()

    fun showValidationError()

    fun showInvalidCredentialsError()

    fun showNoNetworkError()

    fun showErrorContractorDialog()

    /**
     * Shows or hides the demo start option (feature flag "demo").
     */
    fun setStartOptionVisible(visible: Boolean)
}
