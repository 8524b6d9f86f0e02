/*
 * Declares the view calls for assigning a ventilation unit: loading and progress display,
 * confirmation, errors, completion and dismissal.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnitAssignmentConfirmationDialog;

public interface VentilationUnitAssignmentView extends BaseScreenView2 {
    void dismiss();

    void hideProgress();

    void onAssignmentDone();

    void showConfirmation(boolean checked, VentilationUnitAssignmentConfirmationDialog dialog);

    void showError();

    void showLoading();

    void showProgress();
}
