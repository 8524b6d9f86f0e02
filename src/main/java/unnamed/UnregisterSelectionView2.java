/*
 * View contract for the unregister selection screen: it shows loading or a list of selection
 * models and reacts to cancel and confirm.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel;

import java.util.List;

public interface UnregisterSelectionView2 extends ComposedContract {
    void onCancel();

    void onConfirm();

    void showLoading();

    void showSelection(List<UnregisterSelectionModel> list);
}
