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
}
