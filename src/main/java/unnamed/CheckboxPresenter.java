package unnamed;

/**
 * Presenter of the terms-of-use step of the registration wizard (TermsOfUseFragment; implemented by
 * screen/commissioning/userprofile/termsofuse/regular/TermsOfUsePresenter, built by
 * TermsOfUsePresenterFactory). Like the updated-terms screen's presenter it is a ScreenViewContract:
 * close() is the accept button, and the toolbar's navigation click reaches onUpdate (cancel).
 */
public interface CheckboxPresenter extends ScreenViewContract {
    /** The privacy policy checkbox was checked or unchecked. */
    void setChecked(boolean isChecked);

    /** The country-specific policy (Italy) was approved or not. */
    void setPolicyApproved(boolean isChecked);

    /** The country-specific policy's checkbox changed; passed on to the wizard. */
    void onPolicyCheckedChanged(boolean isChecked);

    /** The data use agreement's checkbox was checked or unchecked. */
    void setDataUseChecked(boolean isChecked);

    /** The data use agreement's checkbox changed; passed on to the wizard. */
    void onDataUseCheckedChanged(boolean isChecked);

    /** The privacy policy's title was tapped: opens the document. */
    void openPrivacyPolicy();
}
