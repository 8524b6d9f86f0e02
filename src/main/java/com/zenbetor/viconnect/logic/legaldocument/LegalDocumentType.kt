/*
 * Lists the kinds of legal document, each paired with a string tag. A null tag also falls back to
 * Other, because it matches no entry. The XOTA and XOTASecurity tags equal those in XotaMode.
 */
package com.zenbetor.viconnect.logic.legaldocument

enum class LegalDocumentType(val tag: String) {
    PrivacyPolicy("privacyPolicy"),
    TermsOfUse("termsOfUse"),
    AccessibilityStatement("AccessibilityStatement"),
    XOTA("xOTA"),
    XOTASecurity("xOTA-security"),
    XOTAOneTimeFeature("xOTA-one-time-feature"),
    XOTAOneTimeSecurity("xOTA-one-time-security"),
    DataUseAgreement("dataUseAgreement"),
    PreContractualInformation("preContractualInformation"),
    Other("Other");

    companion object {
        // Case-insensitive tag lookup; unknown tags map to Other
        @JvmStatic
        fun fromTag(tag: String?) = entries.firstOrNull { it.tag.equals(tag, true) } ?: Other
    }
}
