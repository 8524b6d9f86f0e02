/*
 * Adds confirm and dismiss callbacks to the ScheduleEditListener contract.
 */
package unnamed;

public interface ConfirmDialogView extends ScheduleEditListener {

    void onConfirm();

    void onDismiss();
}
