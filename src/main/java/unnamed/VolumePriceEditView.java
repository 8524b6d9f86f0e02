/*
 * View contract for the volume price edit screen, covering loading, saving, the delete dialog,
 * validation errors and closing.
 */
package unnamed;

public interface VolumePriceEditView extends BaseScreenView2 {
    void setErrorPosition(int errorPosition);
    void showLoading();
    void showSaveButton();
    void showDeleteDialog();

    void hideDeleteDialog();
    void closeScreen();
    void showValidationError();
    void refreshPrice();
}
