/*
 * Shows the detail screen for one invitation or invited user, whose Invitation is read from the
 * fragment arguments. The presenter drives the screen through the overridden view methods. Some of
 * these show or hide the resend button and the pending tooltip. Others fill the user card or the
 * remove button, and several open tagged alert dialogs. Button clicks and dialog dismissals are
 * routed back to the presenter, and dismissals are matched by tag. Every binding access casts to
 * FragmentSettingsUserDetailBinding, which holds only because inflateBinding returns that type.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import dagger.internal.DoubleCheck

internal class InvitationDetailFragment : BindingFragment4<PresenterView4, ViewBinding>(), NotificationView2, AlertResultCallbacks {
    override val dismissible = true

    /**
     * Hides the resend-invitation button; showRetry makes it visible again.
     */
    override fun showUpdateDialog() {
        (binding as FragmentSettingsUserDetailBinding).resendInvitation.visibility = View.GONE
    }

    override fun showLoading() {
        // Opens the confirmation dialog for removing a user's access, with the app name filled
        // into its message. Its dismissal returns to onAlertDismiss under DIALOG_TAG_REMOVE_USER.
        showAlertDialog(
            AlertDialogFragmentParams(
                getString(R.string.friends_and_family_remove_user_dialog_title),
                FragmentUtils.getStringSafely(this, R.string.friends_and_family_remove_user_dialog_message_brand_any, AppUtils2.getAppName(resources)),
                getString(R.string.common_delete),
                getString(R.string.common_CancelButtonTitle)
            ),
            DIALOG_TAG_REMOVE_USER
        )
    }

    /**
     * Routes a dismissed dialog to the presenter by its tag. The two error tags are accepted and
     * do nothing. Any other tag is only reported to the logger, not thrown, so the screen keeps
     * running.
     */
    override fun onAlertDismiss(dialogTag: String) {
        when (dialogTag) {
            DIALOG_TAG_REMOVE_USER -> (presenter as PopupNotificationView2).onCancel()
            DIALOG_TAG_REMOVE_INVITATION -> (presenter as PopupNotificationView2).hidePopup()
            DIALOG_TAG_RESEND_INVITATION_ERROR -> {
            }
            DIALOG_TAG_REMOVE_INVITATION_ERROR -> {
            }
            else -> logger.report(LoggingException("Unknown dialogTag $dialogTag"))
        }
    }

    /**
     * Opens the confirmation dialog for cancelling a pending invitation; its dismissal is handled
     * under DIALOG_TAG_REMOVE_INVITATION.
     */
    override fun hideLoading() {
        showAlertDialog(
            AlertDialogFragmentParams(
                getString(R.string.friends_and_family_remove_invitation_dialog_title),
                getString(R.string.screen_settings_cancel_pending_user_confirmDialog_message),
                getString(R.string.common_yes),
                getString(R.string.common_CancelButtonTitle)
            ),
            DIALOG_TAG_REMOVE_INVITATION
        )
    }

    /**
     * Fills the pending tooltip with the invited email and the app name, then shows it;
     * dismissPopup hides it again.
     */
    override fun showMessage(email: String) {
        with(binding as FragmentSettingsUserDetailBinding) {
            pendingTooltip.text = FragmentUtils.getStringSafely(
                this@InvitationDetailFragment,
                R.string.screen_settings_cancel_pending_user_prompt_brand_any,
                email,
                AppUtils2.getAppName(resources)
            )
            pendingTooltip.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the remove button's label and enabled state together; a null text is passed straight to
     * setText.
     */
    override fun setEnabledState(text: String?, enabled: Boolean) {
        with(binding as FragmentSettingsUserDetailBinding) {
            remove.run {
                isEnabled = enabled
                setText(text)
            }
        }
    }

    /**
     * Runs only while the fragment has an activity; with none, no snackbar is shown and the
     * presenter is not told. The snackbar is anchored to the activity's R.id.content view. The
     * presenter's showPopup is called from onShown, so it runs once the snackbar is on screen
     * rather than when show() is called.
     */
    override fun showPopup(notification: PopupNotification, message: String?) {
        (binding as FragmentSettingsUserDetailBinding).run {
            activity?.let {
                InfoSnackbar.Builder.createWithText(it.findViewById<View>(R.id.content), message).addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
                    override fun onShown(transientBottomBar: InfoSnackbar?) {
                        (presenter as PopupNotificationView2).showPopup(notification)
                    }
                }).show()
            }
        }
    }

    /**
     * Writes the title into the user card's name field and the message into its email field.
     */
    override fun showTitledMessage(title: String?, message: String) {
        (binding as FragmentSettingsUserDetailBinding).userCardView.run {
            setName(title)
            setEmail(message)
        }
    }

    /**
     * Shows a single-button error dialog for a failed revoke of an accepted invitation.
     */
    override fun showEmptyState() {
        showAlertDialog(AlertDialogFragmentParams(
            getString(R.string.common_request_failed),
            getString(R.string.user_invitation_accepted_revoke_error),
            getString(R.string.common_ButtonTitleOK)
        ), DIALOG_TAG_REMOVE_USER_ERROR)
    }

    /**
     * Calls super first, then builds the presenter from the app component, the user session
     * component, this fragment and the invitation. requireArguments throws if the fragment has no
     * arguments. The cast to Invitation also throws if ARG_INVITATION is absent, because a null
     * value cannot be cast to a non-null type.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val userComponent = appComponent.sessionComponent().userComponent()
        val invitation = requireArguments().getSerializable(ARG_INVITATION) as Invitation
        val fragmentInstance = InstanceFactory.of(this)
        val invitationInstance = InstanceFactory.of(invitation)
        val switchingProvider = ComponentSwitchingProvider(component, 22)
        val subcomponentProvider = SubcomponentSwitchingProvider(userComponent, 8)
        val sourceProvider = ComponentSourceProvider(component, 16)
        val mappedProvider = MappedProvider(sourceProvider, 9)
        val managerProvider = ComponentManagerProvider(component, 17)
        // Builds the presenter through a cached provider of the generated factory
        presenter = DoubleCheck.provider(
            UserDetailPresenterFactory(
                fragmentInstance,
                invitationInstance,
                switchingProvider,
                subcomponentProvider,
                mappedProvider,
                managerProvider
            )
        ).get() as PopupNotificationView2
    }

    /**
     * Shows a single-button error dialog for a failed resend of the invitation.
     */
    override fun hideEmptyState() {
        showAlertDialog(
            AlertDialogFragmentParams(
                getString(R.string.common_request_failed),
                getString(R.string.friends_and_family_resend_invitation_dialog_message),
                getString(R.string.common_ButtonTitleOK)
            ), DIALOG_TAG_RESEND_INVITATION_ERROR
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for dialog results, passing only the two confirmation tags.
        AlertResultCallbacks.attach(this, this, listOf(DIALOG_TAG_REMOVE_USER, DIALOG_TAG_REMOVE_INVITATION))
    }

    override fun onBindBinding(binding: ViewBinding, savedInstanceState: Bundle?) {
        with(binding as FragmentSettingsUserDetailBinding) {
            // The remove button confirms through the presenter and the resend button retries
            // through it, so both clicks need the presenter already assigned.
            remove.setOnClickListener { (presenter as PopupNotificationView2).onConfirm() }
            resendInvitation.setOnClickListener { (presenter as PopupNotificationView2).onRetry() }
            ToolbarBindings.bindNavigationClick(toolbar, this@InvitationDetailFragment)
        }
    }

    /**
     * Inflates without attaching to the parent; this binding type is the one every later cast in
     * the fragment relies on.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, viewGroup: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSettingsUserDetailBinding.inflate(inflater, viewGroup, false)

    override fun showRetry() {
        (binding as FragmentSettingsUserDetailBinding).resendInvitation.visibility = View.VISIBLE
    }

    /**
     * Shows the dialog under the given tag, building a new AlertDialogFragment from params in the
     * factory lambda. The same tag is the key onAlertDismiss switches on.
     */
    fun showAlertDialog(params: AlertDialogFragmentParams, dialogTag: String) {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, dialogTag, false) { AlertDialogFragment.newInstance(params) }
    }

    /**
     * Shows a single-button error dialog for a failed revoke of a pending invitation.
     */
    override fun hideRetry() {
        showAlertDialog(AlertDialogFragmentParams(
            getString(R.string.common_request_failed),
            getString(R.string.user_invitation_pending_revoke_error),
            getString(R.string.common_ButtonTitleOK)
        ), DIALOG_TAG_REMOVE_INVITATION_ERROR)
    }

    override fun dismissPopup() {
        (binding as FragmentSettingsUserDetailBinding).pendingTooltip.visibility = View.GONE
    }

    /**
     * The dialog tags are shared by the showAlertDialog calls, the registration in onCreate and
     * the branches of onAlertDismiss, so renaming one means changing it in each place.
     */
    companion object {
        private const val ARG_INVITATION = "invitation"
        private const val DIALOG_TAG_REMOVE_INVITATION = "remove_invitation"
        private const val DIALOG_TAG_REMOVE_INVITATION_ERROR = "remove_invitation_error"
        private const val DIALOG_TAG_REMOVE_USER = "remove_user_access"
        private const val DIALOG_TAG_REMOVE_USER_ERROR = "remove_user_error"
        private const val DIALOG_TAG_RESEND_INVITATION_ERROR = "resend_invitation_error"
    }
}
