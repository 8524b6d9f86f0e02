package unnamed

/**
 * The view of the terms of use step of user commissioning: TermsOfUsePresenter drives it, TermsOfUseFragment
 * implements it. Besides the legal documents list and web view (LegalDocumentsView) it shows the privacy policy,
 * data use, country-specific and XOTA (automatic update) agreements as checkboxes and the accept button.
 */
interface TermsOfUseView : LegalDocumentsView {
    /** The privacy policy checkbox label. */
    fun showError(error: String?)

    /** The documents could not be loaded: shows the error dialog that reloads them. */
    fun refresh()

    /** Shows the message dialog for the string resource level (the connection error when offline). */
    fun setFanLevel(level: Int)

    /** Shows or hides the legal documents section. */
    fun setPowerOn(isVisible: Boolean)

    /** Checks the advertisement opt-in checkbox. */
    fun setLocked(isOpt: Boolean)

    /** The label of the country-specific policy checkbox. */
    fun setTitle(text: String?)

    /** Checks the privacy policy checkbox. */
    fun setEnabled(isEnabled: Boolean)

    /** Shows or hides the privacy policy list. */
    fun setSelected(isExpanded: Boolean)

    /** The XOTA agreement's label; the section shows only with a label and next true. */
    fun setStatus(text: String?, next: Boolean)

    /** Shows the privacy policy's title. */
    fun showPrivacyPolicy(text: String)

    /** Enables the accept button. */
    fun setAcceptButtonEnabled(isEnabled: Boolean)

    /** Shows or hides the data use agreement. */
    fun setVisible(isVisible: Boolean)

    /** Shows or hides the country-specific section. */
    fun setChecked(isChecked: Boolean)
}
