/*
 * Declares the screen callbacks a presenter can drive. They cover dialog and alert control,
 * opening a summary in a given mode, showing the name, type, period and applied-to rows, per-id
 * enable toggling, and progress, error and keyboard handling. The interface extends TariffsView2,
 * so an implementer must also provide that interface's methods.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;
import com.zenbetor.viconnect.logic.tariffs.discount.Type;

public interface TariffsDiscountView extends TariffsView2 {
    void hideDialog();

    void dismissDialog();

    void showAlert(AlertDialogFragmentParams alertDialogFragmentParams);

    void openSummary(TariffsDiscountSummaryScreen.Mode mode, String discountPriceStepId);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showConfirm();

    void showSuccess();

    void showError();

    void showValidation();

    void showDiscard();

    void showEmptyState();

    void clearForm();

    void showProgress();

    void navigateBack2();

    void finishScreen();

    void showName(String name);

    void showType(Type type);

    /**
     * Enabled state is addressed by a string id rather than through a separate method for each
     * control.
     */
    void setEnabledState(String id, boolean enabled);

    /**
     * One summary row is described by its discount type, its applied-to target and a display
     * string.
     */
    void showSummaryItem(Type type, AppliedTo appliedTo, String value);

    void showTypeOption(DisplayOption.TypeOptions typeOptions, String value);

    void showDatePicker();

    void showWithinOption(DisplayOption.WithinOptions withinOptions, String value);

    void showAppliedTo(DisplayOption.AppliedToOptions appliedToOptions, String value);

    void showSaveDialog();

    void showNone();

    void showMessage(String message);

    void hideKeyboard();

    void refreshList();

    void restartPresenter();

    /**
     * The label of the applied-to row.
     */
    void showAppliedToLabel(String title);

    /**
     * Shows the next button with this text.
     */
    void showNextButton(String message);

    /**
     * The form is complete, valid and changed: saving is possible.
     */
    void enableSave();
}
