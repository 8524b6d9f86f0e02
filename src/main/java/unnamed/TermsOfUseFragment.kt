/*
 * Runs the terms-of-use screen: consent checkboxes, collapsible legal sections, a legal-documents
 * list and an accept button. The presenter drives the screen through the view-interface setters.
 * Each setter casts the binding to CheckboxBinding and changes one widget, so setters work only
 * while a binding exists. User input flows back to the presenter through the checked-change
 * listener objects and through direct calls to openPrivacyPolicy and close. onCreateScreen builds
 * the presenter from TermsOfUseDependencies and the saved or default view state, and the click
 * handlers set up in onViewCreated depend on that assignment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.AppUtils2.getAppName
import unnamed.AppUtils2.getCompanyName
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUseScreen
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.WrappingProvider as WrappedProvider

class TermsOfUseFragment : BaseScreenFragment<CheckboxPresenter, ViewBinding>(), TermsOfUseView {
    /**
     * Never reassigned, so isScreenEnabled always returns true.
     */
    private val enabled = true

    /**
     * The error text replaces the privacy policy checkbox label rather than appearing in a
     * separate view.
     */
    override fun showError(error: String?) {
        (requireBinding() as CheckboxBinding).checkboxPrivacyPolicy.text = error
    }

    override fun refresh() {
        showDialogIfAbsent("Error", createDialog = FragmentDialogContent(this, 28))
    }

    override fun isScreenEnabled() = enabled

    override fun setFanLevel(level: Int) {
        // The dialog tag is the class name, and level goes into IndexedDialogContent unchanged.
        showDialogIfAbsent("TermsOfUseFragment", createDialog = IndexedDialogContent(level, 2, this))
    }

    /**
     * Despite its name, this shows or hides the legal-documents section.
     */
    override fun setPowerOn(isVisible: Boolean) {
        (requireBinding() as CheckboxBinding).contentLegalDocuments.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the advertisement opt-in checkbox, whose CheckedChangeListener3 also fires if the state
     * changes.
     */
    override fun setLocked(isOpt: Boolean) {
        (requireBinding() as CheckboxBinding).checkboxAdvertisementOptIn.isChecked = isOpt
    }

    override fun setTitle(temperature: String?) {
        (requireBinding() as CheckboxBinding).checkboxCountrySpecificPolicy.text = temperature
    }

    /**
     * Setting isChecked programmatically also fires the ScreenCheckedListener when the state
     * actually changes.
     */
    override fun setEnabled(isEnabled: Boolean) {
        (requireBinding() as CheckboxBinding).checkboxPrivacyPolicy.isChecked = isEnabled
    }

    override fun setSelected(isExpanded: Boolean) {
        (requireBinding() as CheckboxBinding).contentPrivacyPolicyList.visibility =
            if (isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * A null text hides the section whatever next is. For example, ("x", false) updates the label
     * but keeps the section hidden, and ("x", true) shows it.
     */
    override fun setStatus(text: String?, next: Boolean) {
        (requireBinding() as CheckboxBinding).apply {
            if (text != null) {
                checkboxXOTA.text = text
                contentXOTA.visibility = if (next) View.VISIBLE else View.GONE
            } else {
                contentXOTA.visibility = View.GONE
            }
        }
    }

    /**
     * Only ever made visible here; no method in this class hides it again.
     */
    override fun showMessage(text: String) {
        (requireBinding() as CheckboxBinding).privacyPolicy.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun setExpanded(isEnabled: Boolean) {
        (requireBinding() as CheckboxBinding).buttonAccept.isEnabled = isEnabled
    }

    override fun setVisible(isVisible: Boolean) {
        (requireBinding() as CheckboxBinding).contentDataUseAgreement.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setChecked(isChecked: Boolean) {
        (requireBinding() as CheckboxBinding).contentCountrySpecific.visibility =
            if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Opens the document in the app's web view screen (the privacy policy, or a listed document
     * through LegalDocumentPresenter.showDocument).
     */
    override fun showWebView(webViewData: WebViewData) {
        startActivity(WebViewActivity.IntentLauncher.createIntent(requireContext(), webViewData))
    }

    /**
     * Inflates with attachToParent false, so the fragment machinery attaches the view; parent is
     * not used.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedState: Bundle?
    ): ViewBinding = CheckboxBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: ViewBinding, savedState: Bundle?) {
        (binding as CheckboxBinding).apply {
            super.onViewCreated(this, savedState)
            // The toolbar's navigation click is routed to this fragment.
            toolbar.bindNavigationClick(this@TermsOfUseFragment)

            legalDocuments.run {
                addItemDecoration(createVariantDivider(requireContext()))
                adapter = this@TermsOfUseFragment.adapter
            }

            // The whole row acts as the checkbox. toggle() flips the state and so fires the
            // listener set below.
            layoutPrivacyPolicy.setOnClickListener {
                checkboxPrivacyPolicy.toggle()
            }

            checkboxPrivacyPolicy.setOnCheckedChangeListener(
                ScreenCheckedListener(
                    this@TermsOfUseFragment,
                    this
                )
            )

            privacyPolicy.setOnClickListener {
                presenter.openPrivacyPolicy()
            }

            // performClick toggles the checkbox and also runs click handling and accessibility
            // events, unlike the plain toggle() used for the other rows.
            layoutXOTA.setOnClickListener {
                checkboxXOTA.performClick()
            }

            // The label comes from a format resource with four arguments in a fixed order: the
            // local and holding company names, then getCompanyName and getAppName. The order must
            // match the placeholders in the string.
            checkboxXOTA.text = string(
                R.string.commissioning_userprofile_xota_description_brand_any,
                resources.getString(R.string.company_name_local),
                resources.getString(R.string.company_name_holding),
                getCompanyName(resources),
                getAppName(resources),
            )


            checkboxXOTA.setOnCheckedChangeListener(CheckedChangeHandler(1, this@TermsOfUseFragment, this))
            layoutAdvertisementOptIn.setOnClickListener {
                checkboxAdvertisementOptIn.toggle()
            }

            checkboxAdvertisementOptIn.text = string(
                R.string.commissioning_userprofile_marketing_description_brand_any,
                resources.getString(R.string.company_name_local),
                resources.getString(R.string.company_name_holding),
                getCompanyName(resources),
                getAppName(resources),
            )
            checkboxAdvertisementOptIn.setOnCheckedChangeListener(CheckedChangeListener3(1, this@TermsOfUseFragment, this))

            layoutCountrySpecificPolicy.setOnClickListener {
                checkboxCountrySpecificPolicy.performClick()
            }
            checkboxCountrySpecificPolicy.setOnCheckedChangeListener(CheckedChangeListener(this@TermsOfUseFragment, this))

            layoutDataUseAgreement.setOnClickListener {
                checkboxDataUseAgreement.performClick()
            }
            checkboxDataUseAgreement.setOnCheckedChangeListener(CheckedChangeListener2(this@TermsOfUseFragment, this))

            // Accepting only asks the presenter to close; the presenter handles any saving of
            // consent state.
            buttonAccept.setOnClickListener {
                presenter.close()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The string resource resId with args filled in (Fragment.getString with format arguments).
     */
    private fun string(resId: Int, vararg args: Any): String = getString(resId, *args)

    override fun onCreateScreen(savedState: Bundle?) {
        super.onCreateScreen(savedState)
        val dependencies = getComponent(TermsOfUseDependencies::class.java)
        // Both a missing bundle and a bundle whose saved state comes back null fall through to
        // ViewState(false, false). A stored object of another type would make the cast throw.
        val state = savedState?.let { savedState(it) as TermsOfUseScreen.ViewState? }
            ?: TermsOfUseScreen.ViewState(false, false)

        // The presenter factory receives this fragment as the view, three dependency providers and
        // the chosen view state.
        presenter = DoubleCheck.provider(
            TermsOfUsePresenterFactory(
                InstanceFactory.create(this),
                ComponentProvider7(dependencies, 2),
                ComponentInstanceProvider(dependencies, 3),
                WrappedProvider(ComponentDependencyProvider(dependencies, 4), 11),
                InstanceFactory.create(state),
            )
        ).get()
    }
}
