/*
 * Shows a contractor invitation and forwards the user's choices to an InvitationDetailsPresenter.
 * The presenter is built in injectDependencies from the fragment arguments and the session's
 * gateway component. bindContent fills the screen with an icon, a branded title and two buttons,
 * labelled accept and decline, that call presenter.onConfirm and onCancel. The view callbacks the
 * presenter invokes open one of two tagged alert dialogs. Dismissing the error dialog calls
 * presenter.onRetry, and confirming the contractor-limit dialog calls presenter.onClose. showBack
 * only sets a flag so that the fragment's next transition slides it out.
 */
package unnamed

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter

class InvitationDetailsFragment :
    BaseSmartNoteDetailsFragment<ViewCallbacks2>(), ErrorScreenView, AlertResultCallbacks {

    /**
     * This flag is set by showBack and never cleared in this class. Once it is true, every later
     * animation request returns the slide-out animation, whatever enter and nextAnim are.
     */
    private var slideOutPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two tags are the ones matched later in onAlertAction and onAlertDismiss.
        AlertResultCallbacks.attach(
            this, this,
            ListUtils3.listOf(TAG_INVITATION_ERROR_DIALOG, TAG_HEATING_CONTRACTOR_LIMIT_DIALOG),
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (slideOutPending) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.exit_right_to_left)
            // startOffset is in milliseconds, so a config value of 300 starts the exit slide 300
            // ms after the transition begins.
            animation.startOffset =
                resources.getInteger(R.integer.config_animation_time_for_screen).toLong()
            return animation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        // A missing flag reads as false, so the chevron navigation icon is set only when the
        // argument is explicitly true.
        if (requireArguments().getBoolean(KEY_IS_SLIDE_ENTRY, false)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        }
        setListAdapter(this)
        showIcon(R.drawable.ic_notifications_contractor_invite)
        showTitle(
            FragmentUtils.getStringSafely(
                this,
                R.string.screen_invitation_details_copy_brand_any,
                resources.getString(R.string.company_name_upper_cased),
            )
        )
        showActionMessage(
            getString(R.string.common_accept), true
        ) { presenter.onConfirm() }
        // The decline action is the bottom button.
        showDialog(
            getString(R.string.common_decline),
            true, false, null
        ) { presenter.onCancel() }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The installation-scope component of the current session holds the invitation and
        // contractor repositories.
        val gatewayComponent = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent)
        // The id and token may be absent from the arguments. They are passed to the presenter as
        // nullable values.
        val invitationId = requireArguments().getString(EXTRA_INVITATION_ID)
        val invitationToken = requireArguments().getString(EXTRA_INVITATION_TOKEN)
        presenter = InvitationDetailsPresenter(
            this,
            component.navigationManager,
            gatewayComponent.invitationRepository,
            gatewayComponent.contractorRepository,
            invitationId,
            invitationToken,
        )
    }

    /**
     * Each of these error callbacks shows the same tagged dialog with a different message.
     * Dismissing any of them therefore ends in presenter.onRetry through onAlertDismiss.
     */
    override fun showRetry() = showInvitationError(R.string.screen_invitation_details_expired)

    override fun showSupport() = showInvitationError(R.string.contractor_invitation_withdrawn_description)

    override fun showContact() = showInvitationError(R.string.contractor_invitation_unauthorized_error_description)

    override fun showHelp() = showInvitationError(R.string.contractor_invitation_accepted_description)

    override fun showProgress() = showInvitationError(R.string.contractor_invitation_error_description)

    /**
     * This only arms the flag, and the slide-out happens when the fragment's next transition calls
     * onCreateAnimation.
     */
    override fun showBack() { slideOutPending = true }

    /**
     * The limit dialog has its own tag, so its OK action can be told apart from the error dialog
     * in onAlertAction.
     */
    override fun showClose() = FragmentUtils.showDialogIfAbsentWithDefaults(
        this, TAG_HEATING_CONTRACTOR_LIMIT_DIALOG, false,
    ) {
        AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                title = getString(R.string.dialog_contractor_limit_reached_title),
                htmlMessage = getString(R.string.dialog_contractor_limit_reached_description),
                positiveButtonName = getString(R.string.button_ok)
            )
        )
    }

    override fun hideProgress() = showInvitationError(R.string.contractor_invitation_invitation_not_found_error_description)

    /**
     * Only the limit dialog reacts to its positive action, while the error dialog reacts on
     * dismiss in onAlertDismiss.
     */
    override fun onAlertAction(tag: String) { if (TAG_HEATING_CONTRACTOR_LIMIT_DIALOG == tag) presenter.onClose() }

    override fun onAlertDismiss(tag: String) {
        // Dismissing the error dialog asks the presenter to retry, and dismissing the limit dialog
        // does nothing here.
        if (TAG_INVITATION_ERROR_DIALOG == tag) {
            presenter.onRetry()
        }
    }

    private fun showInvitationError(res: Int) = FragmentUtils.showDialogIfAbsentWithDefaults(
        this, TAG_INVITATION_ERROR_DIALOG, false,
    ) {
        AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                htmlMessage = getString(res),
                positiveButtonName = getString(R.string.button_ok)
            )
        )
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
        private const val TAG_INVITATION_ERROR_DIALOG = "invitation_error_dialog"
        private const val TAG_HEATING_CONTRACTOR_LIMIT_DIALOG = "HeatingContractorLimitDialog"
        private const val KEY_IS_SLIDE_ENTRY = "is_slide_entry"
        private const val EXTRA_INVITATION_ID = "extra_invitation_id"
        private const val EXTRA_INVITATION_TOKEN = "extra_invitation_token"
    }
}
