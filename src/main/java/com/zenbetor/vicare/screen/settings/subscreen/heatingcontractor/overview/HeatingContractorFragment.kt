/*
 * Shows one heating contractor's contact details and invitation status, and turns the user's taps
 * into presenter calls. The presenter pushes data back through the View methods: contact rows,
 * button visibility, snackbars and one of four status layouts. Dagger injection needs the
 * contractor id that newInstance stores in the arguments. The data protection views and the shared
 * service contract button are handled by a lazily built helper. Every dialog is shown with this
 * fragment as target, and its callbacks are routed by dialog tag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview

import android.content.Intent
import unnamed.getOrCreateArguments
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationView
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.DataProtectionContract
import unnamed.NavigationManager
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import unnamed.HeatingContractorBinding
import unnamed.DataProtectionPresenter
import javax.inject.Inject
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.util.systemui.SystemUiController

class HeatingContractorFragment : BaseFragment2<HeatingContractorContract.Presenter, HeatingContractorBinding>(),
    HeatingContractorContract.View, DataProtectionContract.DataProtectionView,
    AlertDialogFragment.AlertDialogActionListener, AlertDialogFragment.AlertDialogDismissListener,
    AlertDialogFragment.AlertDialogResultListener {

    /**
     * Injected by Dagger and null until then; dialPhone only starts an activity when this is set
     * and reports that the intent can be resolved, so a null value means dialing does nothing.
     */
    @Inject
    @JvmField
    var intentResolver: NavigationManager? = null

    /**
     * Built on first use through getDataProtectionView, so context and binding must exist by then;
     * the cast fails if the injected presenter is not a DataProtectionPresenter. One instance is
     * kept and shares serviceContractButton with the status layouts, enabling and disabling it on
     * its own.
     */
    private val dataProtectionViewLazy = lazy {
        ContractorDataProtectionDeclarationView(
            requireContext(),
            presenter as DataProtectionPresenter,
            binding().commonViews.dataProtectionCheckBox,
            binding().commonViews.serviceContractButton
        )
    }

    /**
     * Highlighted means serviceContractEntry is clickable and highlightFrame gets the theme's
     * secondary background colour; not highlighted disables the entry and makes the frame
     * transparent.
     */
    private fun setContentHighlighted(highlighted: Boolean) {
        binding().commonViews.apply {
            serviceContractEntry.isEnabled = highlighted
            highlightFrame.setBackgroundColor(
                if (highlighted) {
                    requireContext()
                        .theme
                        .run {
                            // Passing true resolves references, so data holds the final colour
                            // value rather than a resource reference.
                            val backgroundColorAttrValue = TypedValue()
                            resolveAttribute(R.attr.colorBackgroundSecondary, backgroundColorAttrValue, true)
                            backgroundColorAttrValue.data
                        }
                } else {
                    Color.TRANSPARENT
                }
            )
        }
    }

    /**
     * Called once from onBindingCreated; each listener only forwards the tap to the presenter,
     * which decides what happens.
     */
    private fun setUpClickListeners() {
        binding().apply {
            toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
            swipeRefresh.setOnRefreshListener { presenter.onRefresh() }
            buttonEdit.setOnClickListener { presenter.onEditClick() }
            buttonLocation.setOnClickListener { presenter.onLocationClick() }
            buttonEmail.setOnClickListener { presenter.onEmailClick() }
            buttonWebsite.setOnClickListener { presenter.onWebsiteClick() }
            buttonPhone.setOnClickListener { presenter.onPhoneClick() }
            commonViews.serviceContractEntry.setOnClickListener { presenter.onServiceContractClick() }
        }
    }

    /**
     * Accepted layout: the checkbox is hidden, the remove hint is shown, and the shared button
     * becomes the remove action. isEnabled is forced on because the data protection helper may
     * have disabled this same button in an earlier state.
     */
    private fun showAcceptedState() {
        val commonViews = binding().commonViews

        setContentHighlighted(false)
        listOf(
            commonViews.removeContractorInfo,
            commonViews.serviceContractButtonLayout,
            commonViews.serviceContractInfo
        ).forEach { it.visibility = View.VISIBLE }
        commonViews.dataProtectionCheckBox.visibility = View.GONE

        commonViews.contractorStatus.setCaption(R.string.contractor_status_accepted)
        commonViews.serviceContractButton.apply {
            isEnabled = true
            setText(R.string.contractor_remove_button)
            setOnClickListener { presenter.onRemoveClick() }
        }
        commonViews.serviceContractInfo.setHtmlText(
            resources.getString(
                R.string.contractor_service_contract_info
            )
        )
    }

    /**
     * Pending layout, with two variants picked by tokenType, and the button is re-enabled for the
     * same reason as in showAcceptedState.
     */
    private fun showPendingState(contractor: Contractor) {
        val commonViews = binding().commonViews

        setContentHighlighted(true)
        listOf(
            commonViews.dataProtectionCheckBox,
            commonViews.removeContractorInfo
        ).forEach { it.visibility = View.GONE }
        listOf(
            commonViews.serviceContractButtonLayout,
            commonViews.serviceContractInfo
        ).forEach { it.visibility = View.VISIBLE }

        commonViews.contractorStatus.setCaption(R.string.contractor_status_pending)
        commonViews.serviceContractButton.apply {
            isEnabled = true
            // Requested gives the pending action text, listener and info; any other token type,
            // including null, gives the send invite variant.
            if (contractor.tokenType == Contractor.TokenType.Requested) {
                setText(R.string.contractor_pending_action_button)
                setOnClickListener { presenter.onPendingActionClick() }
                commonViews.serviceContractInfo.setHtmlText(
                    this@HeatingContractorFragment.resources.getString(
                        R.string.contractor_pending_action_info
                    )
                )
            } else {
                setText(R.string.contractor_send_invite_button)
                setOnClickListener { presenter.onInviteClick() }
                commonViews.serviceContractInfo.setHtmlText(
                    this@HeatingContractorFragment.resources.getString(
                        R.string.contractor_send_invite_info
                    )
                )
            }
        }
    }

    /**
     * Invite layout for None, Rejected and Canceled, with the data protection checkbox shown.
     * isEnabled is not touched, so the button keeps whatever state the data protection helper last
     * set.
     */
    private fun showInviteState() {
        val commonViews = binding().commonViews

        setContentHighlighted(true)
        commonViews.removeContractorInfo.visibility = View.GONE
        commonViews.contractorStatus.setCaption(R.string.contractor_status_inactive)
        listOf(
            commonViews.dataProtectionCheckBox,
            commonViews.serviceContractButtonLayout,
            commonViews.serviceContractInfo
        ).forEach { it.visibility = View.VISIBLE }

        commonViews.serviceContractButton.apply {
            setText(R.string.contractor_invite_button)
            setOnClickListener { presenter.onResendClick() }
        }
        commonViews.serviceContractInfo.setHtmlText(resources.getString(R.string.contractor_invite_info))
    }

    /**
     * Sets the highlight, the caption, the visibilities, and the button text, listener and info.
     */
    private fun showInactiveState() {
        // Ends in the same view state as showInviteState; only the order of the steps differs, and
        // isEnabled is again left to the data protection helper.
        val commonViews = binding().commonViews

        setContentHighlighted(true)
        commonViews.removeContractorInfo.visibility = View.GONE
        commonViews.contractorStatus.setCaption(R.string.contractor_status_inactive)
        commonViews.serviceContractButton.apply {
            setText(R.string.contractor_invite_button)
            setOnClickListener { presenter.onResendClick() }
        }
        commonViews.serviceContractInfo.setHtmlText(resources.getString(R.string.contractor_invite_info))
        listOf(
            commonViews.dataProtectionCheckBox,
            commonViews.serviceContractButtonLayout,
            commonViews.serviceContractInfo
        ).forEach { it.visibility = View.VISIBLE }
    }

    /**
     * Every data protection call goes through here, so the first of them creates the helper.
     */
    private fun getDataProtectionView(): ContractorDataProtectionDeclarationView {
        return dataProtectionViewLazy.value
    }

    /**
     * The id is read under the same key newInstance writes; a fragment made without newInstance
     * passes null to the builder. The super call runs before this component injects.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerHeatingContractorComponent
            .builder()
            .appSessionComponent(screenComponent)
            .fragment(this)
            .contractorId(getOrCreateArguments().getString("extra_contractor_id"))
            .build()
            .inject(this)
    }

    override fun isToolbarEnabled(): Boolean {

        return true
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingContractorBinding {

        return HeatingContractorBinding.inflate(inflater, container, false)
    }

    override fun applySystemUiColors(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController,
    ) {

        with(binding()) {
            // Both bars use the same theme attribute as the highlighted frame.
            systemUiController.setStatusBarColor(R.attr.colorBackgroundSecondary)
            systemUiController.setNavigationBarColor(R.attr.colorBackgroundSecondary)
        }
    }

    override fun onBindingCreated(binding: HeatingContractorBinding, savedInstanceState: Bundle?) {

        // Listeners are bound once the binding exists, and only here.
        setUpClickListeners()
    }

    /**
     * Picks the address text. With both parts set, a bool resource chooses the long or short
     * format, and both get address and postalCode. With only an address, the address is used as it
     * is. With a null address, postalCode is used and may also be null.
     */
    override fun setAddress(address: String?, postalCode: String?) {
        var text: String? = address

        if (address != null && postalCode != null) {
            text = resources.getString(
                if (requireContext().resources.getBoolean(
                        R.bool.use_formatted_address
                    )
                ) R.string.contractor_address_format_long else R.string.contractor_address_format_short, address, postalCode
            )
        }

        if (address == null) {
            text = postalCode
        }

        binding().commonViews.address.apply {

            // A null text hides the row.
            visibility = if (text == null) {

                View.GONE
            } else {

                View.VISIBLE
            }

            // The caption is only set for non-null text, so a hidden row keeps its previous
            // caption.
            if (text != null) {

                setCaption(text)
            }
        }
    }

    /**
     * Each email row is hidden when its value is null, but setCaption still receives that null.
     */
    override fun setEmailAddresses(email1: String?, email2: String?) {
        binding().commonViews.apply {

            this.email1.apply {

                visibility = if (email1 == null) {

                    View.GONE
                } else {

                    View.VISIBLE
                }

                setCaption(email1)
            }

            this.email2.apply {

                visibility = if (email2 == null) {

                    View.GONE
                } else {

                    View.VISIBLE
                }

                setCaption(email2)
            }
        }
    }

    override fun setWebsiteText(websiteText: String?) {
        binding().commonViews.website.apply {
            visibility = if (websiteText == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setCaption(websiteText)
        }
    }

    /**
     * Pairs each number with its row so both rows follow one rule: hidden on null, with the
     * caption always set to the value, null included.
     */
    override fun setPhoneNumbers(phoneNumber1: String?, phoneNumber2: String?) {
        binding().commonViews.apply {

            arrayOf(
                phoneNumber1 to this.phoneNumber1,
                phoneNumber2 to this.phoneNumber2
            )
                .forEach {

                    it.second.visibility = if (it.first == null) {

                        View.GONE
                    } else {

                        View.VISIBLE
                    }

                    it.second.setCaption(it.first)
                }
        }
    }

    override fun showSnackbar(text: String) {

        // Anchored to rootFrame.
        InfoSnackbar.Builder
            .createWithText(binding().rootFrame, text)
            .show()
    }

    /**
     * Maps status to layout: None, Rejected and Canceled give invite; Pending gives pending;
     * Accepted gives accepted; Expired and Terminated give inactive.
     */
    override fun showContractorState(contractor: Contractor) {

        with(binding()) {
            when (contractor.invitationStatus) {

                InvitationStatus.None,
                InvitationStatus.Rejected,
                InvitationStatus.Canceled -> showInviteState()
                InvitationStatus.Pending -> showPendingState(contractor)
                InvitationStatus.Accepted -> showAcceptedState()
                InvitationStatus.Expired,
                InvitationStatus.Terminated -> showInactiveState()
                else -> {

                    // Any status not listed above throws to the caller instead of leaving the
                    // previous layout in place.
                    throw UnsupportedCaseException(contractor.invitationStatus)
                }
            }
        }
    }

    override fun setInfoText(infoText: String?) {

        binding().infoText.text = infoText
    }

    /**
     * Delegates to the helper's hideCheckBox.
     */
    override fun showDataProtectionDeclaration() {

        getDataProtectionView().hideCheckBox()
    }

    override fun showLegalDocument(legalDocument: LegalDocument) {

        // Hands the document to the helper, which shows the privacy checkbox for it.
        getDataProtectionView().showPrivacyCheckBox(legalDocument)
    }

    override fun openWebView(webViewData: WebViewData) {

        // The helper opens the web view, not this fragment.
        getDataProtectionView().openWebView(webViewData)
    }

    override fun showDataProtectionDialog() {

        // Delegates to the helper's enableButton, which acts on the shared service contract
        // button.
        getDataProtectionView().enableButton()
    }

    override fun isDataProtectionChecked(): Boolean {

        // The checked state lives in the helper's checkbox, not in the presenter.
        return getDataProtectionView().isDataProtectionChecked()
    }

    override fun resetDataProtection() {

        // Delegates to the helper's disableButton.
        getDataProtectionView().disableButton()
    }

    override fun setEmailButtonVisible(visible: Boolean) {

        // GONE rather than INVISIBLE, so hidden action buttons take no layout space; the next four
        // setters follow the same rule.
        binding().buttonEmail.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setWebsiteButtonVisible(visible: Boolean) {

        binding().buttonWebsite.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setLocationButtonVisible(visible: Boolean) {

        binding().buttonLocation.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setPhoneButtonVisible(visible: Boolean) {

        binding().buttonPhone.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setEditButtonVisible(visible: Boolean) {

        binding().buttonEdit.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun stopRefreshing() {
        with(binding()) {
            // Only clears the indicator when it is showing.
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun openWebsite(websiteUrl: String) {

        // Skipped when the fragment is not attached.
        if (context != null) {
            // Prefix a scheme only when the address has none
            val resultUrl =
                if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
                    "http://" + websiteUrl
                } else {
                    websiteUrl
                }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(resultUrl)

            startActivity(intent)
        }
    }

    override fun sendEmail(email: String) {

        // A chooser over apps handling mailto; Uri.fromParts encodes the address as the
        // scheme-specific part.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)),
                getString(R.string.emails_title)
            )
        )
    }

    /**
     * The chosen address comes back through onListItemSelected under the tag "EmailsDialog".
     * toList gives the dialog its own copy of the list.
     */
    override fun showEmailsDialog(emails: MutableList<String>) {
        if (context != null) {
            val dialog = AlertDialogFragment.create(
                getString(R.string.emails_title), null,
                getString(R.string.button_ok), null,
                emails.toList()
            )
            dialog.setTargetFragment(this, 0)
            dialog.showDialog(parentFragmentManager, "EmailsDialog")
        }
    }

    override fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        val uri = Uri.parse("tel:${phoneNumber}")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        if (intentResolver?.canResolveIntent(intent) == true) {
            startActivity(intent)
        }
    }

    /**
     * The chosen number comes back through onListItemSelected under the tag "PhoneNumbersDialog".
     */
    override fun showPhoneNumbersDialog(phoneNumbers: MutableList<String>) {
        if (context != null) {
            val dialog = AlertDialogFragment.create(
                getString(R.string.phone_numbers_title), null,
                getString(R.string.button_ok), null,
                phoneNumbers.toList()
            )
            dialog.setTargetFragment(this, 0)
            dialog.showDialog(parentFragmentManager, "PhoneNumbersDialog")
        }
    }

    /**
     * Uses request code 1, while the other dialogs use 0; the callbacks below tell dialogs apart
     * only by tag.
     */
    override fun showDeleteContractorDialog() {

        AlertDialogFragment.create(
            null,
            getString(R.string.delete_contractor_message),
            getString(R.string.button_cancel),
            getString(R.string.button_delete)
        ).apply {
            setTargetFragment(this@HeatingContractorFragment, 1)
            showDialog(parentFragmentManager, "DeleteContractor")
        }
    }

    override fun showCancelServiceDialog() {

        // Reuses the cancel and delete button texts; the answer arrives under the tag
        // "CancelServiceAgreement".
        AlertDialogFragment.create(
            null,
            getString(R.string.cancel_service_agreement_message),
            getString(R.string.button_cancel),
            getString(R.string.button_delete)
        ).apply {
            setTargetFragment(this@HeatingContractorFragment, 0)
            showDialog(parentFragmentManager, "CancelServiceAgreement")
        }
    }

    /**
     * Only the two confirmation tags lead to an action; positive clicks from the emails and phone
     * number dialogs are ignored.
     */
    override fun onDialogPositiveClick(dialogTag: String?) {
        if ("DeleteContractor" == dialogTag) {
            presenter.onDeleteContractorConfirmed()
        } else if ("CancelServiceAgreement" == dialogTag) {
            presenter.onCancelServiceAgreementConfirmed()
        }
    }

    /**
     * Neutral clicks on the same two dialogs call the non-confirmed presenter methods; other tags
     * are ignored.
     */
    override fun onDialogNeutralClick(dialogTag: String?) {
        if ("DeleteContractor" == dialogTag) {
            presenter.onDeleteContractor()
        } else if ("CancelServiceAgreement" == dialogTag) {
            presenter.onCancelServiceAgreement()
        }
    }

    /**
     * Routes a list pick to email or dialing by tag, so each list dialog's items must be addresses
     * or numbers to match.
     */
    override fun onListItemSelected(selectedItem: String, dialogTag: String?) {
        if ("EmailsDialog" == dialogTag) {
            sendEmail(selectedItem)
        } else if ("PhoneNumbersDialog" == dialogTag) {
            dialPhone(selectedItem)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(contractorId: String): HeatingContractorFragment {

            return HeatingContractorFragment().apply {
                getOrCreateArguments().putString("extra_contractor_id", contractorId)
            }
        }
    }
}
