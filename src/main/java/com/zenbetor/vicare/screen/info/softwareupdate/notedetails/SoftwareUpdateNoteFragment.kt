/*
 * Shows the details of a software update smart note. Its texts and rollout come from a parcelled
 * SoftwareUpdateNoteData argument, and a presenter built in injectDependencies receives the user's
 * actions. bindContent fills the view and adds a continue action, plus a skip action for FEATURE
 * rollouts, then reports readiness to the presenter. It relies on presenter having been set
 * beforehand. The try-again dialog shares one tag across onCreate, showTryAgainDialog and
 * onAlertDismiss, and its dismissal leads to presenter.onRetry.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.notedetails

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent
import unnamed.ServiceProvider15
import unnamed.DependencyProvider4 as AppProvider
import unnamed.BaseSmartNoteDetailsFragment
import unnamed.DetailActions
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScreenDependencyProvider
import unnamed.SmartNoteBinding
import unnamed.SoftwareUpdateNoticePresenterActions
import unnamed.UserDependencyProvider
import unnamed.UserProvider
import unnamed.CommonUtils3.parseHtml
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SoftwareUpdateNoteFragment
    : BaseSmartNoteDetailsFragment<SoftwareUpdateNoticePresenterActions>(),
        DetailActions,
        AlertResultCallbacks {

    // Obtained through lazyArgument. injectDependencies reads the rollout data and note from it,
    // and bindContent reads the texts and rollout type.
    private val viewModel: SoftwareUpdateNoteData by lazyArgument(this)

    override fun isSelectable(): Boolean {
        return true
    }

    // Builds the presenter from the note's rollout data and smart note
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = appComponent()
        val userComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val rolloutData = viewModel.smartNoteRolloutData.rolloutData
        val smartNote = viewModel.smartNoteRolloutData.softwareUpdateSmartNote
        val fragmentProvider = InstanceFactory.of(this)
        val rolloutDataProvider = InstanceFactory.of(rolloutData)
        val smartNoteProvider = InstanceFactory.of(smartNote)
        val userProvider = UserProvider(userComponent, 6)
        val appProvider = AppProvider(appComponent, 14)
        val userDependencyProvider = UserDependencyProvider(userComponent, 8)
        val appDependencyProvider = ServiceProvider15(appComponent, 20)
        // DoubleCheck memoizes the factory's result. get() is called once right away, and the cast
        // throws if the built object does not implement SoftwareUpdateNoticePresenterActions.
        presenter = DoubleCheck.provider(ScreenDependencyProvider(fragmentProvider, rolloutDataProvider, smartNoteProvider,
                userProvider, appProvider, userDependencyProvider, appDependencyProvider, 2))
                .get() as SoftwareUpdateNoticePresenterActions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for results of the dialog with PARTNER_TRY_AGAIN_DIALOG_TAG, the
        // one tag that onAlertDismiss acts on.
        AlertResultCallbacks.attach(this, this, listOf(PARTNER_TRY_AGAIN_DIALOG_TAG))
    }

    override fun bindContent(viewBinding: SmartNoteBinding) {
        setListAdapter(this)
        showIcon(R.drawable.ic_notifications_info)
        showMessage(parseHtml(viewModel.title))
        showTitle(parseHtml(viewModel.description))
        // LinkMovementMethod lets links inside the HTML-parsed description respond to taps.
        binding.scnDescription.movementMethod = LinkMovementMethod.getInstance()
        // Pressing continue hands control to the presenter to open the notice screen.
        showActionMessage(getString(R.string.common_continue), true) {
            presenter.openNoticeScreen()
        }
        // Only FEATURE rollouts get the skip control, and its click goes to
        // presenter.onSkipButton. Any other rollout type shows just the continue action.
        if (viewModel.smartNoteRolloutData.rolloutData.rolloutType == SmartNoteRolloutContent.RolloutType.FEATURE) {
            showDialog(
                    getString(R.string.screen_softwareupdate_note_skip_button),
                    true, false, null) {
                presenter.onSkipButton()
            }
        }
        // The content is bound: the presenter starts loading the rollout.
        presenter.onViewReady()
    }

    // GONE in hideDetails frees the sheet's layout space, while VISIBLE here restores it.
    override fun showDetails() {
        binding.bottomSheetContainer.visibility = View.VISIBLE
    }

    override fun showTryAgainDialog() {
        // The dialog is built only inside this lambda, an alert with a header, an HTML subheader
        // and a single OK button.
        showDialogIfAbsentWithDefaults(
                PARTNER_TRY_AGAIN_DIALOG_TAG,
        ) {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
            title = getString(R.string.screen_softwareupdate_trial_error_dialog_header),
            htmlMessage = getString(R.string.screen_softwareupdate_trial_error_dialog_subheader),
            positiveButtonName = getString(R.string.common_ok)))
        }
    }

    /** DetailActions' refresh: nothing in this tree shows more. */
    override fun refreshDetails() {}

    override fun hideDetails() {
        binding.bottomSheetContainer.visibility = View.GONE
    }

    // Dismissals of other dialogs are ignored. For the try-again dialog, the fragment first
    // dismisses it by tag and then asks the presenter to retry, so each dismissal triggers one
    // retry.
    override fun onAlertDismiss(tag: String) {
        if (PARTNER_TRY_AGAIN_DIALOG_TAG == tag) {
            dismissDialog(PARTNER_TRY_AGAIN_DIALOG_TAG, false)
            presenter.onRetry()
        }
    }

    // Besides the fragment factory, the companion holds the dialog tag used by onCreate,
    // showTryAgainDialog and onAlertDismiss.
    companion object : ParcelableArgFragmentFactory(
            0, ::SoftwareUpdateNoteFragment) {
        val PARTNER_TRY_AGAIN_DIALOG_TAG = "software_update_try_again_dialog"
    }
}
