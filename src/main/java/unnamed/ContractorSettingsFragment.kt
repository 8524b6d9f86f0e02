/*
 * Renders a heating contractor's detail screen and serves as the view for a presenter that pushes
 * contact data, alerts and service contract state into it. injectDependencies builds that
 * presenter from the host component and the fragment arguments, and onBindingCreated wires the
 * header buttons to it. Each show or set method only changes views of the shared binding. The
 * service contract area switches between active, not active and pending layouts through
 * hideDialog, showLoading and showTokenType, each rewriting the pill, the button text, its click
 * target and the info text. Confirmation and picker dialogs are keyed by string tags that onResume
 * subscribes to and the three alert callbacks route back to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationViewHelper
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder.EmailIntentData
import com.zenbetor.vicare.view.PillColor
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import dagger.internal.Preconditions
import kotlin.Lazy
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Every presenter call below casts presenter to ContractorDetailPresenter, while
 * injectDependencies assigns a HeatingContractorPresenter, so those casts only succeed if that
 * type is a ContractorDetailPresenter.
 */
class ContractorSettingsFragment : BaseFragment2<ContractorDetailPresenter, ViewBinding>(), SettingsView4, PresenterView2,
    AlertResultCallbacks {

    /**
     * Built on first access through getDataProtectionHelper, so the helper is only created with
     * this fragment once a progress, acceptance, legal document, web view, continue or back call
     * needs it.
     */
    val dataProtectionHelperLazy: Lazy<ContractorDataProtectionDeclarationViewHelper> =
        lazy { ContractorDataProtectionDeclarationViewHelper(this) }

    /**
     * Re-reads and casts the base class binding on every access, so it is only usable once
     * inflateBinding has produced a SettingsContractorBinding.
     */
    private val binding: SettingsContractorBinding
        get() = super.getBinding() as SettingsContractorBinding

    /**
     * Shows the active contract state: removing the contractor is disabled, the info and contract
     * views appear, the data protection checkbox is hidden, the pill turns green and the button
     * switches to cancelling the agreement.
     */
    override fun hideDialog() {
        binding.commonViews.run {
            removeContractorButton.isEnabled = false
            // The list only exists to apply one visibility to the three groups in a single loop.
            listOf<ViewGroup>(removeContractorInfo, serviceContractButtonLayout, serviceContractInfo)
                .run { forEach { it.visibility = View.VISIBLE } }

            dataProtectionCheckBox.visibility = View.GONE
            serviceContractStatus.setPill(
                getString(R.string.settings_contractor_service_contract_active),
                PillColor.Green
            )
            serviceContractButton.isEnabled = true
            serviceContractButton.setText(R.string.settings_contractor_cancel_service_agreement)
            // Each state method replaces this listener, so the button always triggers the action
            // of the most recently shown state.
            serviceContractButton.setOnClickListener { onCancelServiceAgreementClick() }
            serviceContractInfo.setHtmlText(getString(R.string.screen_settings_heatingContractor_serviceReleaseStatus))
        }
    }

    /**
     * When checked is true the whole service agreement section is hidden; in both cases the
     * remove-contractor info is hidden and the info text is replaced.
     */
    override fun setChecked(checked: Boolean) = binding.commonViews.run {
        serviceAgreementSection.run { visibility = if (checked) View.GONE else View.VISIBLE }
        removeContractorInfo.visibility = View.GONE
        serviceContractInfo.setHtmlText(getString(R.string.contractor_state_dealerLocatorNo_description))
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden website button frees its space in the layout.
     */
    override fun setEnabledFlag(active: Boolean) {
        binding.buttonWebsite.run { visibility = if (active) View.VISIBLE else View.GONE }
    }

    override fun setActive(visible: Boolean) {
        binding.buttonPhone.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the not-active contract state: the contractor can be removed, the data protection
     * checkbox appears next to the contract button and info, the pill turns grey and the button
     * requests activation. Unlike the other two state methods, it leaves the button's enabled flag
     * as it was.
     */
    override fun showLoading() {
        binding.commonViews.run {
            removeContractorButton.isEnabled = true
            removeContractorInfo.visibility = View.GONE

            serviceContractStatus.setPill(
                getString(R.string.settings_contractor_service_contract_not_active),
                PillColor.Grey
            )

            listOf<ViewGroup>(dataProtectionCheckBox, serviceContractButtonLayout, serviceContractInfo)
                .run { forEach { it.visibility = View.VISIBLE } }

            serviceContractButton.setText(R.string.contractor_state_disabled_action_button_title)
            serviceContractButton.setOnClickListener { onActivateClick() }

            serviceContractInfo.setHtmlText(getString(R.string.contractor_overview_agreement_info))
        }
    }

    /**
     * Opens a confirmation tagged CancelServiceAgreement; the answer comes back through
     * onAlertAction or onAlertDismiss under that tag, so the tag must match there and in onResume.
     */
    override fun showError() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "CancelServiceAgreement",
            false
        ) {
            ManagedAlert(
                resources.getString(R.string.alert_autoImport_cancelServiceRelease_title),
                resources.getString(R.string.alert_errorDialog_message)
            ) {
                // Only the button texts are set here; the user's choice is handled by the
                // tag-based callbacks further down.
                positive {
                    text = resources.getString(R.string.common_yes)
                }
                negative {
                    text = resources.getString(R.string.common_no)
                }
            }
        }
    }

    /**
     * Same pattern as showError, under the tag DeleteContractor, asking whether the contractor
     * should be removed.
     */
    override fun showRetry() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "DeleteContractor",
            false
        ) {
            ManagedAlert(
                resources.getString(R.string.settings_contractor_remove_contractor),
                resources.getString(R.string.settings_contractor_remove_contractor_message)
            ) {
                positive {
                    text = resources.getString(R.string.common_yes)
                }
                negative {
                    text = resources.getString(R.string.common_no)
                }
            }
        }
    }

    /**
     * The title is shown as a transient snackbar anchored to the root view, not written into any
     * header view.
     */
    override fun showTitle(title: String?) {
        InfoSnackbar.Builder.createWithText(binding.root, title).show()
    }

    override fun showText(text: String?) {
        binding.textName.text = text
    }

    override fun showMessage(message: String?) {
        binding.commonViews.website.run {
            // A null or empty message hides the website row; the caption is still set in both
            // cases.
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            setCaption(message)
        }
    }

    /**
     * Fills the email row with both texts and makes its icon start email editing in the presenter;
     * the row's visibility is not touched here.
     */
    override fun showDetail(detail: String?, number: String?) {
        binding.commonViews.email.apply {
            setFirstDescription(detail)
            setSecondDescription(number)
            setIconListener { onEmailIconClick() }
        }
    }

    /**
     * Same as showDetail, but for the phone row, whose icon starts phone editing.
     */
    override fun showLink(link: String?, linkText: String?) {
        binding.commonViews.phoneNumber.apply {
            setFirstDescription(link)
            setSecondDescription(linkText)
            setIconListener { onPhoneIconClick() }
        }
    }

    /**
     * Builds the caption from whichever parts exist. With both parts they are combined by a format
     * string. With only one part, that part is shown alone, for example city present and street
     * null gives just the city. With neither part, the row is hidden.
     */
    override fun showPair(city: String?, street: String?) {
        var address = city

        if (address != null && street != null) {
            // Large screens get the two-line format resource; city is passed before street in both
            // cases.
            address = CompatUtils.formatAddress(
                resources,
                if (requireContext().resources.getBoolean(R.bool.isLargeScreen))
                    R.string.settings_contractor_full_address_two_lines
                else
                    R.string.settings_contractor_full_address,
                city, street,
            )
        } else if (address == null) {
            address = street
        }
        binding.commonViews.address.run {
            visibility = if (address == null) View.GONE else View.VISIBLE
            // setCaption is skipped when address is null, so a hidden row keeps its previous
            // caption.
            address?.let { setCaption(it) }
        }
    }

    /**
     * Setting the items also makes the widget visible; showEmpty is the only method here that
     * hides it.
     */
    override fun showAlerts(alerts: List<AlertListWidget.AlertItem>) {
        binding.alerts.apply {
            items = alerts
            visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        binding.alerts.visibility = View.GONE
    }

    /**
     * setBusy drives the same buttonEmail, so whichever of the two runs last decides whether the
     * email button shows.
     */
    override fun setSelected(selected: Boolean) {
        binding.buttonEmail.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Lets the user pick one entry of list; the choice returns through onAlert with tag
     * EmailsDialog and is passed to sendEmail.
     */
    override fun showList(list: ArrayList<*>) {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "EmailsDialog",
            false
        ) {
            ItemsAlert(list)
        }
    }

    /**
     * Same as showList, but the pick returns under PhoneNumbersDialog and goes to dialPhone.
     */
    override fun showItems(list: ArrayList<*>) {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "PhoneNumbersDialog",
            false
        ) {
            ItemsAlert(list)
        }
    }

    override fun setBusy(busy: Boolean) {
        binding.buttonEmail.visibility = if (busy) View.VISIBLE else View.GONE
    }

    /**
     * Shows the pending contract state with a yellow pill; the token type decides the button's
     * text, its action and the info text.
     */
    override fun showTokenType(type: Contractor.TokenType) {
        binding.commonViews.run {
            removeContractorButton.isEnabled = true
            listOf<ViewGroup>(dataProtectionCheckBox, removeContractorInfo)
                .run { forEach { it.visibility = View.GONE } }
            listOf<ViewGroup>(serviceContractButtonLayout, serviceContractInfo)
                .run { forEach { it.visibility = View.VISIBLE } }

            serviceContractStatus.setPill(
                getString(R.string.settings_contractor_service_contract_pending),
                PillColor.Yellow
            )
            serviceContractButton.isEnabled = true

            // Requested opens the contractor's invitation; every other token type takes the
            // resend-invitation path.
            if (type == Contractor.TokenType.Requested) {
                serviceContractButton.setText(R.string.contractor_state_pending_requestedByContractor_action_button_title)
                serviceContractButton.setOnClickListener { onRequestedClick() }
                serviceContractInfo.setHtmlText(getString(R.string.contractor_state_pending_requestedByContractor_description))
            } else {
                serviceContractButton.setText(R.string.contractor_state_pending_action_button_title)
                serviceContractButton.setOnClickListener { onPendingClick() }
                serviceContractInfo.setHtmlText(getString(R.string.contractor_state_pending_description))
            }
        }
    }

    /**
     * A button action in the DeleteContractor or CancelServiceAgreement alert goes to the
     * presenter's declined handlers; any other tag is ignored.
     */
    override fun onAlertAction(tag: String) {
        if ("DeleteContractor" == tag) {
            (presenter as ContractorDetailPresenter).onDeleteContractorDeclined()
        } else if ("CancelServiceAgreement" == tag)
            (presenter as ContractorDetailPresenter).onFinishServiceDeclined()
    }

    /**
     * Dismissing either of the same two alerts goes to the confirmed handlers, so this and
     * onAlertAction together decide the outcome of both confirmations.
     */
    override fun onAlertDismiss(tag: String) {
        if ("DeleteContractor" == tag) {
            (presenter as ContractorDetailPresenter).onDeleteContractorConfirmed()
        } else if ("CancelServiceAgreement" == tag)
            (presenter as ContractorDetailPresenter).onFinishServiceConfirmed()
    }

    /**
     * input is the entry picked in the list dialogs opened by showList and showItems.
     */
    override fun onAlert(input: String, tag: String) {
        if ("EmailsDialog" == tag) {
            (presenter as ContractorDetailPresenter).sendEmail(input)
        } else if ("PhoneNumbersDialog" == tag) {
            (presenter as ContractorDetailPresenter).dialPhone(input)
        }
    }

    /**
     * Subscribes on every resume with all four tags used by the dialogs above; the strings must
     * stay identical to the ones passed when showing them.
     */
    override fun onResume() {
        super.onResume()
        subscribeToAlertResults(
            this,
            listOf("EmailsDialog", "PhoneNumbersDialog", "DeleteContractor", "CancelServiceAgreement")
        )
    }

    /**
     * Builds the presenter from the host component and fragment arguments. It has to run before
     * any click or callback reaches presenter.
     */
    override fun injectDependencies(extra: Bundle?) {
        super.injectDependencies(extra)
        val component = host
        // A missing contractor id falls back to an empty string rather than failing, while the
        // email data may be null.
        val contractorId = requireArgs().getString("extra_contractor_id", "")
        val emailData = requireArgs().getParcelable<EmailIntentData>("extra_email_data")

        val fragmentProvider = InstanceFactory.create(this)
        val dependencyProvider = DataProtectionDependencyProvider(component, 7)
        val serviceProvider = DataProtectionServiceProvider(component, 9)
        val repositoryProvider = DataProtectionRepositoryProvider(component, 10)
        // DoubleCheck.provider invokes the wrapped factory at most once, so every get() returns
        // the same handler instance.
        val dataProtectionHandlerProvider = DoubleCheck.provider(
            ContractorDataProtectionHandlerFactory(
                fragmentProvider,
                dependencyProvider,
                serviceProvider,
                repositoryProvider,
                0
            )
        )

        val navigationManager = component.navigationManager()
        // Each dependency is checked right after retrieval, so a null from the component fails
        // here instead of later inside the presenter.
        Preconditions.checkNotNullFromComponent(navigationManager)
        val userRepository = component.userRepository()
        Preconditions.checkNotNullFromComponent(userRepository)
        val contractorRepository = component.contractorRepository()
        Preconditions.checkNotNullFromComponent(contractorRepository)
        val session = component.session()
        Preconditions.checkNotNullFromComponent(session)
        val connectionManager = component.connectionManager()
        Preconditions.checkNotNullFromComponent(connectionManager)
        val invitationRepository = component.invitationRepository()
        Preconditions.checkNotNullFromComponent(invitationRepository)
        // navigationManager and invitationRepository are fetched again for the adapter and the
        // loader, each time taking whatever the component returns on that call.
        val adapterNavigationManager = component.navigationManager()
        Preconditions.checkNotNullFromComponent(adapterNavigationManager)
        val navigationAdapter = NavigationAdapter(adapterNavigationManager)
        val resources = component.resources()
        Preconditions.checkNotNullFromComponent(resources)
        // The data protection handler is first created here, through the provider above.
        val dataProtectionHandler = dataProtectionHandlerProvider.get()
        val context = component.context
        Preconditions.checkNotNullFromComponent(context)
        val loaderInvitationRepository = component.invitationRepository()
        Preconditions.checkNotNullFromComponent(loaderInvitationRepository)
        val loaderNavigationManager = component.navigationManager()
        Preconditions.checkNotNullFromComponent(loaderNavigationManager)
        val alertListLoader = AlertListLoaderImpl(context, loaderInvitationRepository, loaderNavigationManager)

        presenter = HeatingContractorPresenter(
            navigationManager,
            this,
            userRepository,
            contractorRepository,
            session,
            connectionManager,
            invitationRepository,
            navigationAdapter,
            resources,
            contractorId,
            dataProtectionHandler,
            alertListLoader,
            emailData
        )
    }

    override fun onBindingCreated(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        // The cast only checks the type; the views are reached through the binding property.
        viewBinding as SettingsContractorBinding
        binding.run {
            swipeRefreshLayout.setOnRefreshListener { (presenter as ContractorDetailPresenter).loadData() }
            buttonLocation.setOnClickListener { (presenter as ContractorDetailPresenter).onLocationClick() }
            buttonEmail.setOnClickListener { (presenter as ContractorDetailPresenter).onEmailClicked() }
            buttonWebsite.setOnClickListener { (presenter as ContractorDetailPresenter).openContractorInfo() }
            buttonPhone.setOnClickListener { (presenter as ContractorDetailPresenter).onPhoneClicked() }
            commonViews.removeContractorButton.setOnClickListener {
                (presenter as ContractorDetailPresenter).onDeleteContractorClicked()
            }
        }
    }

    override fun showProgress() {
        // Progress goes to the data protection helper, while hideProgress only stops the swipe
        // refresh indicator, so the two calls do not act on the same view.
        getDataProtectionHelper().showProgress()
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.run {
            // The indicator is only cleared when it is showing.
            if (isRefreshing) isRefreshing = false
        }
    }

    /**
     * Reads acceptance from the data protection helper, which creates the helper if it does not
     * exist yet.
     */
    override fun isAccepted(): Boolean {
        return getDataProtectionHelper().isAccepted()
    }

    override fun setVisible(visible: Boolean) {
        binding.buttonLocation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLegalDocument(legalDocument: LegalDocument) {
        getDataProtectionHelper().showLegalDocument(legalDocument)
    }

    override fun showWebView(webView: WebViewData) {
        getDataProtectionHelper().showWebView(webView)
    }

    override fun onContinue() {
        getDataProtectionHelper().onContinue()
    }

    override fun onBack() {
        getDataProtectionHelper().onBack()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, view: View?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // attachToRoot is false, so container only supplies layout parameters and the base class
        // attaches the view.
        return SettingsContractorBinding.inflate(inflater, container, false)
    }

    /**
     * These private handlers are bound as click listeners by showDetail, showLink and the three
     * service contract state methods.
     */
    private fun onPhoneIconClick() =
        (presenter as ContractorDetailPresenter).onEditPhoneClicked()

    private fun onEmailIconClick() =
        (presenter as ContractorDetailPresenter).onEditEmailClicked()

    private fun onPendingClick() =
        (presenter as ContractorDetailPresenter).onResendInvitation()


    private fun onRequestedClick() =
        (presenter as ContractorDetailPresenter).onShowContractorInvitation()


    private fun onActivateClick() =
        (presenter as ContractorDetailPresenter).requestServiceAgreement()


    private fun onCancelServiceAgreementClick() =
        (presenter as ContractorDetailPresenter).onEditFinishEnableService()

    /**
     * Forces the lazy value, so the first call constructs the helper with this fragment.
     */
    fun getDataProtectionHelper() =
        dataProtectionHelperLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
