package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;

/**
 * Screen callbacks for the agreement flow. showProgress and hideProgress form a pair, and both
 * dialogs take the failure type.
 */
public interface SoftwareUpdatesAgreementView extends BaseScreenView2 {
    void hideProgress();

    void showErrorDialog(SoftwareUpdatesAgreement.AgreementFailureDialogType reason);

    void showFailureDialog(SoftwareUpdatesAgreement.AgreementFailureDialogType reason);

    void showProgress();

    /**
     * Back from the agreement screen (the toolbar and the system back).
     */
    void onCustomBack();

    /**
     * The agreements were accepted.
     */
    void onNextClicked();

    /**
     * The failure dialog of this type asked to try again.
     */
    void onDialogTryAgainClicked(SoftwareUpdatesAgreement.AgreementFailureDialogType type);

    /**
     * The failure dialog of this type was cancelled.
     */
    void onDialogCancelClicked(SoftwareUpdatesAgreement.AgreementFailureDialogType type);
}
