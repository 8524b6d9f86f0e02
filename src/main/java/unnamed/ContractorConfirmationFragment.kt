/*
 * Confirmation screen for a Contractor passed in the fragment arguments under ARG_CONTRACTOR. On
 * bind, the contractor goes to the presenter, which calls back setName, setSummary and
 * setContractor. Data protection calls are handed to a
 * ContractorDataProtectionDeclarationViewHelper. The pending invitation alert is registered in
 * onCreate, and its dismissal triggers presenter.refreshAdvertising().
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationViewHelper
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

class ContractorConfirmationFragment : BindingFragment4<ContractorConfirmationPresenter, ContractorConfirmationBinding>(),
    ContractorView2, PresenterView2, AlertResultCallbacks {

    /**
     * The getter builds a new helper on every access, so no helper state carries over between
     * calls. It uses requireActivity() and binding, so it only works while the fragment is
     * attached and bound. The cast fails with ClassCastException if the presenter is not a
     * DataProtectionPresenter.
     */
    private val createDataProtectionHelper: ContractorDataProtectionDeclarationViewHelper
        get() = ContractorDataProtectionDeclarationViewHelper(
            requireActivity(),
            presenter as DataProtectionPresenter,
            binding.dataProtectionCheckBox,
            binding.yesRequestServiceButton
        )

    override fun isSelectable(): Boolean =
            true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the ALERT_PENDING_INVITATION tag with AlertResultCallbacks; onAlertDismiss
        // checks for this same tag.
        AlertResultCallbacks.attach(this, this, listOf(ALERT_PENDING_INVITATION))
    }

    override fun setSummary(summary: String) {
        binding.contractorAddress.text = summary
    }

    override fun setName(name: String) {
        binding.contractorName.text = name
    }

    override fun setContractor(contractor: Contractor) {
        showDialogIfAbsent(ALERT_PENDING_INVITATION) {
            // Uses the same tag that onAlertDismiss checks. The invoker's result must be a
            // DialogFragment, or the cast throws.
            UiActionInvoker(2, this, contractor).invoke() as androidx.fragment.app.DialogFragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ContractorConfirmationBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: ContractorConfirmationBinding, savedInstanceState: Bundle?) {
        binding.run {
            yesRequestServiceButton.setOnClickListener { presenter.refreshView() }
            notForNowButton.setOnClickListener { presenter.onLoadingFinished() }
        }

        // The safe cast gives null when arguments are missing, the key is absent or the value is
        // not a Contractor. In that case the error is only logged and the presenter never receives
        // a contractor.
        val contractor = arguments?.getSerializable(ARG_CONTRACTOR) as? Contractor
        if (contractor != null) {
            presenter.setContractor(contractor)
        } else {
            logError("The contractor is not available", logger)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        DaggerContractorConfirmationComponent.builder()
            .hostDependency(host)
            .viewDependency(this)
            .build().injectTo(this)
    }

    override fun showLegalDocument(legalDocument: LegalDocument) {
        createDataProtectionHelper.showLegalDocument(legalDocument)
    }

    override fun showWebView(webViewData: WebViewData) {
        createDataProtectionHelper.showWebView(webViewData)
    }

    override fun onContinue() {
        createDataProtectionHelper.onContinue()
    }

    override fun onBack() {
        createDataProtectionHelper.onBack()
    }

    override fun onClose() {
        createDataProtectionHelper.onClose()
    }

    override fun isAccepted() = createDataProtectionHelper.isAccepted()

    override fun onAlertDismiss(tag: String) {
        // Dismissals of alerts with any other tag are ignored.
        if (tag == ALERT_PENDING_INVITATION) {
            presenter.refreshAdvertising()
        }
    }

    companion object {
        private const val ALERT_PENDING_INVITATION = "PendingInvitationErrorDialog"
        const val ARG_CONTRACTOR = "arg_contractor"
    }
}
