/*
 * Renders the data protection consent UI for a presenter. It shows the checkbox component with a
 * branded label and a single policy link, and forwards checkbox changes to the presenter. It
 * enables or disables the continue button when the presenter calls back. The activity, component
 * and button are held only through weak references, so once they are collected each method does
 * nothing and isAccepted returns false.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import java.lang.ref.WeakReference
import unnamed.AppUtils2
import unnamed.DataProtectionPresenter
import unnamed.WebViewListener
import unnamed.LegalDocumentAdapter
import com.zenbetor.vicare.view.checkbox.ClickableLink
import unnamed.getStringSafe

internal class ContractorDataProtectionDeclarationViewHelper(
    activity: FragmentActivity,
    private val presenter: DataProtectionPresenter,
    component: CheckBoxWithLinksComponent,
    button: Button,
) : WebViewListener {

    /**
     * Weak references keep this helper from holding the activity and views alive.
     */
    private val activityRef = WeakReference(activity)
    private val checkBoxRef = WeakReference(component)
    private val buttonRef = WeakReference(button)

    override fun showLegalDocument(document: LegalDocument) {
        val component = checkBoxRef.get()

        component?.apply {
            visibility = View.VISIBLE
            text = resources.getStringSafe(
                R.string.contractor_selection_confirmation_privacy_label_brand_any,
                AppUtils2.getCompanyName(resources)
            )
            // Each checkbox change goes to the presenter, which answers through onContinue or
            // onClose below.
            setCheckBoxListener { presenter.onDataProtectionChecked(it) }
            val linkText = context.getString(R.string.contractor_selection_confirmation_privacy_link_text)

            (binding.divider as RecyclerView).adapter = LegalDocumentAdapter(
                presenter::onPrivacyClicked,
            ).apply { submitList(listOf(ClickableLink(linkText, document.link))) }
        }
    }

    override fun showWebView(data: WebViewData) {
        activityRef.get()?.let { it.startActivity(WebViewActivity.IntentLauncher.createIntent(it, data), null) }
    }

    override fun isAccepted(): Boolean {
        // Reads the checked state from the component's title view, cast to CheckBox, and falls
        // back to false when the component is gone.
        return checkBoxRef.get()?.let { (it.binding.title as CheckBox).isChecked } ?: false
    }

    override fun onContinue() {
        buttonRef.get()?.isEnabled = true
    }

    override fun onBack() {
        // Hides the consent component and leaves the button's enabled state unchanged.
        checkBoxRef.get()?.visibility = View.GONE
    }

    override fun onClose() {
        buttonRef.get()?.isEnabled = false
    }
}
