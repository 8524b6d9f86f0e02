/*
 * Adapts a contractor data-protection checkbox and a request button to the data-protection view
 * contract. The context and both widgets are held through weak references, so every widget or
 * context call does nothing once its target has been collected. The presenter is held strongly and
 * receives the checkbox and link events.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent
import com.zenbetor.vicare.view.checkbox.ClickableLink
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import java.lang.ref.WeakReference
import unnamed.DataProtectionPresenter

internal class ContractorDataProtectionDeclarationView(
    context: Context,
    presenter: DataProtectionPresenter,
    dataProtectionCheckBox: CheckBoxWithLinksComponent,
    yesRequestServiceButton: Button
) : DataProtectionContract.View {
    private val presenter = presenter
    private val contextRef = WeakReference(context)
    private val checkBoxRef = WeakReference(dataProtectionCheckBox)
    private val buttonRef = WeakReference(yesRequestServiceButton)

    /**
     * Loading has no visual form in this view, so calls are ignored.
     */
    override fun setLoading(isLoading: Boolean) {
        // do nothing
    }

    override fun hideCheckBox() {
        checkBoxRef.get()?.visibility = View.GONE
    }

    override fun enableButton() {
        buttonRef.get()?.isEnabled = true
    }

    override fun openWebView(webViewData: WebViewData) {
        contextRef.get()?.let { ctx ->
            ContextCompat.startActivity(
                ctx, WebViewActivity.IntentLauncher.createIntent(
                    ctx, webViewData
                ), null
            )
        }
    }

    /**
     * Reports unchecked once the checkbox is gone, so a collected view never counts as consent.
     */
    override fun isDataProtectionChecked(): Boolean {
        return checkBoxRef.get()?.isChecked ?: false
    }

    /**
     * This view never reports pending consent and always returns false.
     */
    override fun isConsentPending(): Boolean {
        return false
    }

    /**
     * Shows the checkbox, sets its text, and sends both check changes and privacy-link clicks to
     * the presenter. The single link points at the given document's link.
     */
    override fun showPrivacyCheckBox(legalDocument: LegalDocument) {
        checkBoxRef.get()?.apply {
            visibility = View.VISIBLE
            setText(AppResources.StringIds.contractor_data_protection_text)
            setCheckBoxListener(presenter::onDataProtectionChecked)
            setLinks(
                listOf(
                    ClickableLink.create(context.getString(AppResources.StringIds.contractor_privacy_link_text), legalDocument.link)
                ), presenter::onPrivacyClicked
            )
        }
    }

    override fun disableButton() {
        buttonRef.get()?.isEnabled = false
    }
}
