/*
 * Routes one alert dialog, keyed by DIALOG_TAG, between a Zigbee commissioning error screen and
 * its presenter. showProgress opens it through ErrorDialogFactory and showSuccess dismisses it.
 * Its action and dismiss events reach presenter.onRetry and presenter.onDismissed, but only after
 * onCreate has attached the callbacks. showFailure pops the back stack to selectDevice and keeps
 * that destination.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.BasePresenter
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks

abstract class BaseZigbeeCommissioningErrorFragment<P: BasePresenter, B : ScreenBinding> : BaseFragment2<P, B>(), ProgressView4,
        AlertResultCallbacks {
    val navControllerHolder = lazy(FragmentLambdaDispatcher(this, 3))
    companion object {
        private const val DIALOG_TAG = "base_zigbee_commissioning_error_dialog"
        const val RESULT_NONE = 0
    }

    override fun onAlertAction(tag: String) {
        when (tag) {
            DIALOG_TAG -> presenter.onRetry()
        }
    }

    override fun showSuccess() {
        dismissDialogIfPresent(DIALOG_TAG, false)
    }

    override fun showFailure() {
        navController().popBackStack(R.id.selectDevice, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertResultCallbacks.attach(
                this,
                this,
                listOf(DIALOG_TAG)
        )
    }

    /**
     * The cast assumes the lazy holder yields an AppNavController; any other value throws
     * ClassCastException on first use.
     */
    fun navController(): AppNavController = navControllerHolder.value as AppNavController

    override fun showProgress(messageRes: Int, detailRes: Int) {
        showProgressDialogIfPresentWithDefaults(DIALOG_TAG, dialogFactory = ErrorDialogFactory(this, messageRes, detailRes))
    }

    override fun onAlertDismiss(tag: String) {
        when (tag) {
            DIALOG_TAG -> presenter.onDismissed()
        }
    }
}
