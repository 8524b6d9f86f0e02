package com.zenbetor.vicare.screen.info.softwareupdate.notedetails

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent
import unnamed.AppDependencyProvider
import unnamed.AppProvider
import unnamed.BaseSmartNoteDetailsFragment
import unnamed.DetailActions
import unnamed.ParcelableArgFragmentFactory
import unnamed.PresenterFactory
import unnamed.SmartNoteBinding
import unnamed.SoftwareUpdateNoticePresenterActions
import unnamed.UserDependencyProvider
import unnamed.UserProvider
import unnamed.CommonUtils3.parseHtml
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SoftwareUpdateNoteFragment
    : BaseSmartNoteDetailsFragment<SoftwareUpdateNoticePresenterActions>(),
        DetailActions,
        AlertResultCallbacks {

    // Read lazily from the fragment arguments, which the companion factory fills with
    // SoftwareUpdateNoteData.
    private val viewModel: SoftwareUpdateNoteData by lazyArgument(this)

    override fun isSelectable(): Boolean {
        return true
    }

    // Builds the presenter from the note's rollout data and smart note
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = component()
        val userComponent = component().session().userComponent()
        val rolloutData = viewModel.smartNoteRolloutData.rolloutData
        val smartNote = viewModel.smartNoteRolloutData.softwareUpdateSmartNote
        val fragmentProvider = InstanceFactory.create(this)
        val rolloutDataProvider = InstanceFactory.create(rolloutData)
        val smartNoteProvider = InstanceFactory.create(smartNote)
        val userProvider = UserProvider(userComponent, 6)
        val appProvider = AppProvider(appComponent, 14)
        val userDependencyProvider = UserDependencyProvider(userComponent, 8)
        val appDependencyProvider = AppDependencyProvider(appComponent, 20)
        presenter = DoubleCheck.provider(PresenterFactory(fragmentProvider, rolloutDataProvider, smartNoteProvider,
                userProvider, appProvider, userDependencyProvider, appDependencyProvider, 2))
                .get() as SoftwareUpdateNoticePresenterActions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes this fragment to alert results for the try-again dialog tag, which are
        // handled in onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf(PARTNER_TRY_AGAIN_DIALOG_TAG))
    }

    override fun bindContent(viewBinding: SmartNoteBinding) {
        setListAdapter(this)
        showIcon(R.drawable.ic_notifications_info)
        showMessage(parseHtml(viewModel.title))
        showTitle(parseHtml(viewModel.description))
        // Without this, links in the spanned HTML text of scnDescription do not respond to taps.
        binding.scnDescription.movementMethod = LinkMovementMethod.getInstance()
        showActionMessage(getString(R.string.common_continue), true) {
            presenter.openNoticeScreen()
        }
        // Skip is offered only for FEATURE rollouts; other rollout types show only the continue
        // action.
        if (viewModel.smartNoteRolloutData.rolloutData.rolloutType == SmartNoteRolloutContent.RolloutType.FEATURE) {
            showDialog(
                    getString(R.string.screen_softwareupdate_note_skip_button),
                    true, false, null) {
                presenter.onSkipButton()
            }
        }
    }

    // GONE in hideBottomSheet frees the sheet's layout space, while VISIBLE here restores it.
    override fun showBottomSheet() {
        (binding.bottomSheetContainer.root as FrameLayout).visibility = View.VISIBLE
    }

    override fun showTryAgainDialog() {
        showDialogIfAbsentWithDefaults(
                PARTNER_TRY_AGAIN_DIALOG_TAG,
                hasExtras = true
        ) {
            setTitle(R.string.screen_softwareupdate_trial_error_dialog_header)
            setMessage(R.string.screen_softwareupdate_trial_error_dialog_subheader)
            setPositiveButton(R.string.common_ok)
        }
    }

    override fun hideBottomSheet() {
        (binding.bottomSheetContainer.root as FrameLayout).visibility = View.GONE
    }

    override fun onAlertDismiss(tag: String) {
        // Dismissing the try-again dialog by any route, including its OK button, starts a retry.
        if (PARTNER_TRY_AGAIN_DIALOG_TAG == tag) {
            dismissDialog(PARTNER_TRY_AGAIN_DIALOG_TAG, false)
            presenter.onRetry()
        }
    }

    companion object : ParcelableArgFragmentFactory(
            0, ::SoftwareUpdateNoteFragment) {
        /**
         * Must match the tag used in showTryAgainDialog, in the attach call in onCreate and in the
         * check in onAlertDismiss.
         */
        val PARTNER_TRY_AGAIN_DIALOG_TAG = "software_update_try_again_dialog"
    }
}
