/*
 * Shows a switch for consent to remote software updates, a list of installations and a save
 * button, and passes user actions to a presenter that calls back through the view methods below.
 * The Params in the arguments give the legal document's revision id and title and the notification
 * flag, which injectDependencies hands to the presenter together with the restored or default
 * ViewState. onBindBinding wires the switch, list and save button to presenter calls. Three tagged
 * alert dialogs carry the remaining flow; only the results of the turn-off and error dialogs come
 * back through onAlertAction and onAlertDismiss.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import kotlinx.parcelize.Parcelize
import unnamed.ActionHandler
import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import unnamed.ComponentHolder2
import unnamed.ComponentProvider2
import unnamed.DispatchFunction2
import unnamed.InstallationSelectionAdapter
import unnamed.InstallationSelectionItem
import unnamed.InstanceFactory
import unnamed.ManagerProvider
import unnamed.ScopedProvider2
import unnamed.ServiceFactory8
import unnamed.SoftwareUpdateConsentBinding
import unnamed.SoftwareUpdateConsentFactory
import unnamed.SoftwareUpdateConsentPresenter
import unnamed.SoftwareUpdateConsentView
import unnamed.ThrottledClickListener
import unnamed.ValueFactory2
import unnamed.ValueFactory3
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.showDialogIfAbsent
import unnamed.showDialogIfAbsentWithDefaults

internal class SoftwareUpdateConsentFragment :
    BaseFragment2<SoftwareUpdateConsentPresenter, SoftwareUpdateConsentBinding>(),
    SoftwareUpdateConsentView,
    AlertResultCallbacks {

    /**
     * Read lazily on first use, which is in injectDependencies. requireNotNull throws
     * IllegalArgumentException if the arguments are missing or hold no Params under EXTRA_PARAMS.
     */
    private val params: Params by lazy {
        requireNotNull(arguments?.getParcelable<Params>(EXTRA_PARAMS))
    }

    override fun isSelectable(): Boolean = true

    /**
     * Assigned only in onBindBinding, so showItems depends on the binding having been bound first.
     */
    private var adapter: InstallationSelectionAdapter by AutoClearedValue(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the confirm-turn-off and error tags are listed here; onAlertDismiss (positive) reacts to both,
        // onAlertAction (negative) only to the confirm-turn-off tag.
        AlertResultCallbacks.attach(this, this, listOf(TAG_CONFIRM_TURN_OFF, TAG_ERROR))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val featureComponent = appComponent.components().featureComponent()
        // With no saved bundle, or nothing stored in it, the presenter starts from a default
        // ViewState: everything false and no installations selected.
        val viewState = savedInstanceState?.let { getSavedState<SoftwareUpdateConsentScreen.ViewState>(it) }
            ?: SoftwareUpdateConsentScreen.ViewState()
        val revisionId = params.document.revisionId
        // A missing title becomes an empty string, so the presenter always gets a non-null title.
        val title = params.document.title.orEmpty()
        val fromNotification = params.fromNotification
        // Builds the presenter from the screen's dependency graph.
        presenter = ScopedProvider2.provider(
            SoftwareUpdateConsentFactory(
                ComponentProvider2(component, 13),
                InstanceFactory.create(this),
                ComponentHolder2(component, 14),
                ManagerProvider(featureComponent, 8),
                ValueFactory2(featureComponent, 3),
                InstanceFactory.create(viewState),
                ServiceFactory8(component, 13),
                InstanceFactory.create(revisionId),
                InstanceFactory.create(title),
                InstanceFactory.create(fromNotification),
                ValueFactory3(featureComponent, 6),
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SoftwareUpdateConsentBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        return SoftwareUpdateConsentBinding.inflate(inflater, container, false)
    }

    override fun onBindBinding(viewBinding: SoftwareUpdateConsentBinding, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.bindNavigationClick(this@SoftwareUpdateConsentFragment)

            // Every switch click goes to presenter.onError. The switch is not toggled here; the
            // presenter sets its state through setEnabled.
            softwareUpdateConsent.setSwitchListener(
                ThrottledClickListener(presenter::onError)
            )

            adapter = InstallationSelectionAdapter(ActionHandler(this@SoftwareUpdateConsentFragment, 9))
            installations.adapter = adapter
            installations.addItemDecoration(
                requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background)
            )

            // Save only tells the presenter. Whether the save button is enabled is controlled by
            // setLoading.
            save.setOnClickListener { presenter.onClose() }
        }
    }

    override fun navigateBack() {
        // Back navigation does not leave directly; it asks for confirmation first. The tag is one
        // of those attached in onCreate, so the dialog's buttons come back to onAlertAction and
        // onAlertDismiss.
        showDialogIfAbsent(TAG_CONFIRM_TURN_OFF) {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                htmlMessage = getString(R.string.settings_remote_software_update_confirmation),
                positiveButtonName = getString(R.string.settings_remote_software_update_confirmation_positive),
                negativeButtonName = getString(R.string.settings_remote_software_update_confirmation_negative),
            ))
        }
    }

    /**
     * The negative button (NegativeButtonClicked): the presenter sends the current choice again (retry).
     */
    override fun onAlertAction(tag: String) {
        when (tag) {
            TAG_CONFIRM_TURN_OFF -> presenter.onRetry()
        }
    }

    /**
     * The positive button (FunctionAdapter9: PositiveButtonClicked): abort. ASSUMED: abort = onLoad (resets to accepted).
     */
    override fun onAlertDismiss(tag: String) {
        when (tag) {
            TAG_CONFIRM_TURN_OFF, TAG_ERROR -> presenter.onLoad()
        }
    }

    override fun finish() {
        // This dialog has only a positive button. Its result reaches onAlertDismiss through
        // TAG_ERROR, which reloads through presenter.onLoad.
        showDialogIfAbsent(TAG_ERROR) {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                htmlMessage = getString(R.string.error_dialog_turn_off_software_upload),
                positiveButtonName = getString(R.string.error_dialog_turn_off_software_upload_negative),
            ))
        }
    }

    /**
     * The agreements could not be fetched (DispatchingConsumer case 24): the plain error dialog of
     * DispatchFunction2 case 20 (generic error, OK), which only closes.
     */
    override fun showLoadingError() {
        // This tag is not passed to AlertResultCallbacks.attach, so neither alert callback reacts
        // to this dialog.
        showDialogIfAbsentWithDefaults(TAG_LOADING_ERROR, true, DispatchFunction2(this, 20))
    }

    override fun showUrl(url: String?) {
        // The headline above the installation list takes the value passed in as its title.
        binding.installationsHeadline.setTitle(url)
    }

    override fun showMessage(message: String?) {
        binding.ownerHeadline.setHtmlText(message)
    }

    override fun showEmpty() {
        InfoSnackbar.Builder
            .createWithText(binding.root, getString(R.string.settings_remote_software_update_has_been_changed))
            .show()
    }

    override fun showItems(items: ArrayList<*>?) {
        binding.run {
            // Shows the four list-related views; hideProgress hides the same four.
            installationsHeadline.isVisible = true
            ownerHeadline.isVisible = true
            installations.isVisible = true
            ownerInfo.isVisible = true
        }

        // Uses equals, so an equal list skips the refresh. Otherwise the adapter takes the new
        // list and notifyDataSetChanged rebinds every row.
        if (adapter.items != items) {
            adapter.items = items as List<InstallationSelectionItem>
            adapter.notifyDataSetChanged()
        }
    }

    override fun showError(message: String) {
        // The message is shown as the switch's caption rather than in a dialog.
        binding.softwareUpdateConsent.setCaption(message)
    }

    override fun hideProgress() {
        binding.run {
            installationsHeadline.isVisible = false
            ownerHeadline.isVisible = false
            installations.isVisible = false
            ownerInfo.isVisible = false
        }
    }

    override fun setLoading(enabled: Boolean) {
        // Sets the save button's enabled state directly from the flag, so passing false disables
        // it.
        binding.save.isEnabled = enabled
    }

    override fun setEnabled(checked: Boolean) {
        binding.softwareUpdateConsent.setSwitchChecked(checked)
    }

    /**
     * Parcelable so it can be stored in the arguments Bundle under EXTRA_PARAMS and survive
     * fragment recreation.
     */
    @Parcelize
    internal data class Params(
        val document: LegalDocument,
        val fromNotification: Boolean,
    ) : Parcelable

    companion object {
        /**
         * Listed in onCreate's attach call; both buttons of this dialog reach the presenter.
         */
        private const val TAG_CONFIRM_TURN_OFF = "TagConfirmTurnOff"
        /**
         * Also attached in onCreate; its only button reloads through onAlertDismiss.
         */
        private const val TAG_ERROR = "TagError"
        // ASSUMED: the tree names no tag for this dialog; a private, unattached tag so repeated load errors do not stack.
        private const val TAG_LOADING_ERROR = "TagLoadingError"

        /** The arguments key NavigationManager.openSoftwareUpdateConsent puts the Params under. */
        const val EXTRA_PARAMS = "PARAMS"
    }
}
