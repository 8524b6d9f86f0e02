package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

/**
 * The data protection declaration of the contractor screens. View is the check box with its
 * privacy link and the confirm button; DataProtectionView is what a contractor screen's presenter
 * asks of the screen that holds such a declaration.
 */
interface DataProtectionContract {

    interface View {
        fun showPrivacyCheckBox(legalDocument: LegalDocument)

        fun hideCheckBox()

        fun openWebView(webViewData: WebViewData)

        fun enableButton()

        fun disableButton()

        fun isDataProtectionChecked(): Boolean

        /**
         * Shows the declaration's progress; a declaration without a progress indicator shows
         * nothing.
         */
        fun setLoading(isLoading: Boolean) {}

        /**
         * Whether a consent is still waiting for an answer; none is by default.
         */
        fun isConsentPending(): Boolean = false
    }

    interface DataProtectionView {
        fun showDataProtectionDeclaration()

        fun showLegalDocument(legalDocument: LegalDocument)

        fun openWebView(webViewData: WebViewData)

        fun showDataProtectionDialog()

        fun isDataProtectionChecked(): Boolean

        fun resetDataProtection()
    }
}
