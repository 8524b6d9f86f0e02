/*
 * View contract for the unregister selection screen: it shows the selection model, confirmation
 * and progress, and reacts to cancel or confirm.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel;

public interface UnregisterSelectionView extends PresenterView {
    void onCancel();

    void onConfirm();

    void showConfirmation();

    void showProgress();

    void showSelection(UnregisterSelectionModel unregisterSelectionModel);
}
