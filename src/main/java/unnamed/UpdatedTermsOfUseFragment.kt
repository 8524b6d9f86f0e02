/*
 * Screen that lists updated legal documents and offers an accept button. injectDependencies builds
 * the presenter through UpdatedTermsOfUseModule from the fragment, providers taken from the host
 * contract and the documents argument. onBindView connects the toolbar's navigation click, the
 * document list's divider and adapter, and the accept button. The presenter calls back into
 * showMessage to set the HTML info text and into showWebView to open a document.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

class UpdatedTermsOfUseFragment : BaseScreenFragment<UpdatedTermsPresenter, TermsBinding>(), MessageView4 {

    companion object {
        private const val ARG_UPDATED_DOCUMENTS = "updated_documents"
    }

    override val isBackEnabled: Boolean
        get() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val legacyScreenContract = getHost()
        // documents may be null when the argument is missing; InstanceFactory.createNullable
        // passes that null on to the module.
        val documents = requireArgs().getParcelableArrayList<LegalDocument>(ARG_UPDATED_DOCUMENTS)
        // DoubleCheck.provider caches the first value, and get() is called right away, so one
        // presenter is created and stored here.
        presenter = DoubleCheck.provider(
            UpdatedTermsOfUseModule(
                InstanceFactory.create(this),
                ContractObjectProvider(legacyScreenContract, 21),
                ContractBindingProvider(legacyScreenContract, 18),
                ContractElementProvider(legacyScreenContract, 18),
                WrappingProvider(ContractSourceProvider(legacyScreenContract, 19), 11),
                InstanceFactory.createNullable(documents),
                3,
            ),
        ).get()
    }

    override fun onBindView(binding: TermsBinding, savedInstanceState: Bundle?) {
        super.onBindView(binding, savedInstanceState)
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)

        binding.legalDocuments.run {
            // The divider decoration is added on each call; the list shows the fragment's adapter.
            addItemDecoration(requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background))
            // The qualified this picks the fragment's adapter, not the RecyclerView's own adapter
            // property that is in scope inside run.
            adapter = this@UpdatedTermsOfUseFragment.adapter
        }

        binding.buttonAccept.setOnClickListener {
            // Accepting only asks the presenter to close.
            presenter.close()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): TermsBinding {
        val root = inflater.inflate(R.layout.fragment_updated_terms_of_use, container, false)
        // appBar and infoDivider must exist or inflation fails, but they are not kept in the
        // binding; the remaining lookups run in the order buttonAccept, legalDocuments, textInfo,
        // toolbar.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.buttonAccept
            val buttonAccept = ViewBindings.findChildViewById<Button>(root, R.id.buttonAccept)
            if (buttonAccept != null) {
                missingId = R.id.infoDivider
                if (ViewBindings.findChildViewById<Divider>(root, R.id.infoDivider) != null) {
                    missingId = R.id.legalDocuments
                    val legalDocuments = ViewBindings.findChildViewById<RecyclerView>(root, R.id.legalDocuments)
                    if (legalDocuments != null) {
                        missingId = R.id.textInfo
                        val textInfo = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo)
                        if (textInfo != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                            if (toolbar != null) {
                                // The root view must be a LinearLayout or the cast throws.
                                return TermsBinding(buttonAccept, root as LinearLayout, legalDocuments, toolbar, textInfo)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The message is rendered as HTML by the HtmlTextView.
     */
    override fun showMessage(message: String) = binding.textInfo.setHtmlText(message)

    /**
     * Opens a listed document (LegalDocumentPresenter.showDocument) in the app's web view screen.
     */
    override fun showWebView(webViewData: WebViewData) {
        startActivity(WebViewActivity.IntentLauncher.createIntent(requireContext(), webViewData))
    }
}
