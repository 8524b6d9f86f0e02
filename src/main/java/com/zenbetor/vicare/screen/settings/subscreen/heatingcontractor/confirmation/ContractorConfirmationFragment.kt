/*
 * Shows a confirmation screen for one heating contractor, which arrives as a serializable fragment
 * argument and is handed to the presenter when the views are initialised. Toolbar, request and
 * cancel clicks go straight to the presenter. The presenter drives the screen back through the
 * name, description and data-protection methods. All data-protection calls are delegated to a
 * lazily built declaration view that wraps the checkbox and the request button. Dependencies,
 * including the presenter, come from a Dagger component built on the app session component.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationView
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.DataProtectionContract
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import ea.BaseBindingFragment
import unnamed.ContractorConfirmationBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
class ContractorConfirmationFragment :
    BaseBindingFragment<ContractorConfirmationContract.Presenter, ContractorConfirmationBinding>(),
    ContractorConfirmationContract.View,
    DataProtectionContract.View {

    /**
     * Built on first use, so presenter and binding() are read only when a delegated view method is
     * first called, not when the fragment is constructed.
     */
    private val declarationView by lazy {
        ContractorDataProtectionDeclarationView(
            requireContext(),
            presenter,
            binding().dataProtectionCheckBox,
            binding().yesRequestServiceButton,
        )
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(contractor: Contractor): ContractorConfirmationFragment {
            val fragment = ContractorConfirmationFragment()
            // The key must match the one read in initViews, or the screen logs an error and the
            // presenter never gets a contractor.
            fragment.getOrCreateArguments().putSerializable("arg_contractor", contractor)
            return fragment
        }
    }

    override val isInsetsEnabled: Boolean
        get() = true

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ContractorConfirmationBinding.inflate(inflater, container, false)

    override fun initViews(
        binding: ContractorConfirmationBinding,
        savedInstanceState: Bundle?
    ) {
        setUpListeners()
        // The safe cast gives null both when the argument is absent and when it holds another
        // type, so both cases end in the error branch.
        val contractor: Contractor? = arguments?.getSerializable("arg_contractor") as? Contractor
        if (contractor != null) {
            presenter.setContractor(contractor)
        } else {
            logger.error("The contractor is not available")
        }
    }

    override fun setUpSystemUi(systemUi: SystemUiController, insetsController: FragmentInsetsController) {
        binding().apply {
            systemUi.setStatusBarColor(AppResources.Attrs.systemBarColor)
            systemUi.setNavigationBarColor(AppResources.Attrs.systemBarColor)
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // The component receives this fragment as its view and injects into it.
        DaggerContractorConfirmationComponent
            .builder()
            .appSessionComponent(requireAppSessionComponent())
            .view(this)
            .build()
            .inject(this)
    }

    private fun setUpListeners() {
        binding().apply {
            toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
            // This button is also passed to the declaration view, which enables and disables it
            // according to the data-protection state.
            yesRequestServiceButton.setOnClickListener {
                presenter.onYesRequestServiceClicked()
            }
            cancelButton.setOnClickListener { presenter.onCancelClicked() }
        }
    }

    override fun setName(name: String?) {
        binding().name.text = name
    }

    override fun setDescription(description: String?) {
        binding().description.text = description
    }

    override fun showPrivacyCheckBox(legalDocument: LegalDocument) {
        declarationView.showPrivacyCheckBox(legalDocument)
    }

    override fun openWebView(webViewData: WebViewData) {
        declarationView.openWebView(webViewData)
    }

    override fun enableButton() {
        declarationView.enableButton()
    }

    override fun disableButton() {
        declarationView.disableButton()
    }

    /**
     * The presenter can query the checkbox state through this method.
     */
    override fun isDataProtectionChecked(): Boolean = declarationView.isDataProtectionChecked()
    override fun hideCheckBox() = declarationView.hideCheckBox()
}
