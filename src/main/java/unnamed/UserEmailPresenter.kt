/*
 * Presents the account-creation email check, holding the typed address in a parcelable state that
 * showMessage replaces and saveState returns. onRetry validates the address, with any environment
 * suffix stripped, before asking the view to confirm it. onConfirmEmailClicked repeats that check,
 * then confirms the unstripped address with the commissioning presenter and subscribes to its
 * createAccount. Cancel and update forward to that presenter, and back only logs analytics.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.Environment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import com.zenbetor.vicare.screen.commissioning.userprofile.UserEmailScreen

class UserEmailPresenter(
    view: UserEmailView,
    internal val presenter: UserCommissioningContract.Presenter,
    private var state: UserEmailScreen.ViewState
) : AbstractScreenPresenter<UserEmailView>(view), DeviceListView2 {

    companion object {
        private const val SCREEN_NAME = "create_account_email"
    }

    override fun saveState(): Parcelable =
        state

    override fun getTitle(): String = SCREEN_NAME

    override fun onCancelClicked() {
        presenter.onCancel()
    }

    override fun onConfirmEmailClicked() {
        // An address that fails validation after stripping leaves the screen unchanged, with no
        // progress, tracking or request.
        if (EmailValidator.isValid(Environment.stripEnvironmentSuffix(state.email))) {
            view.setProgressVisible(true)
            AnalyticsTracker.trackUserAction(
                "create_account_check_email_confirm",
                AnalyticsNames.UserAction.PressButton,
                AnalyticsNames.Funnel.CreateAccount
            )
            // The unstripped address is passed on, while only its stripped form was validated.
            presenter.confirmEmail(state.email)
            presenter.createAccount().subscribe(
                SafeSingleObserver<Any>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    // Success leaves progress shown and hands over to presenter.onUpdate; only an
                    // error hides progress here.
                    addSuccessConsumer {
                        presenter.onUpdate()
                    }
                    addErrorConsumer {
                        view.setProgressVisible(false)
                    }
                }
            )
        }
    }

    /*                 UI Lifecycle                     */

    override fun onStart() {
        super.onStart()

        view.setSubtitle(state.email)
        view.setEnabled(false)
        // The control is disabled, and its checked flag shows whether any address is stored; an
        // empty address leaves it unchecked.
        view.setChecked(state.email.isNotEmpty())
    }

    /*                 UI <-> Presenter                 */

    override fun onBackPressed() {
        AnalyticsTracker.trackUserAction(
            "create_account_check_email_adjust",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.CreateAccount
        )
    }

    override fun onRetry() {
        // The event name becomes "create_account_email_next".
        AnalyticsTracker.trackUserAction(
            SCREEN_NAME + "_next",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.CreateAccount
        )
        if (EmailValidator.isValid(Environment.stripEnvironmentSuffix(state.email))) {
            view.showEmailConfirmation(state.email)
        } else {
            view.setError(true)
        }
    }

    override fun onUpdate() {
        presenter.onUpdate()
    }

    /** Shows the view's progress: the plain reading of the name (ClickListener2 kind 29, the go-to-login button, calls it; nothing in this tree shows more, and nothing hides it again on that path). */
    override fun showProgress() {
        view.setProgressVisible(true)
    }

    /** Hides the view's progress. */
    override fun hideProgress() {
        view.setProgressVisible(false)
    }

    override fun showMessage(email: String) {
        // Replacing state makes saveState, onStart and both validation checks use this address;
        // the checked flag follows emptiness, and any earlier error flag is cleared.
        state = UserEmailScreen.ViewState(email)

        view.setChecked(email.isNotEmpty())
        view.setError(false)
        view.setVisible(false)
    }
}
