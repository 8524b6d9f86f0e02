/*
 * View contract for the savings activation flow: user actions (show, confirm, dismiss, close,
 * back, retry), bottom sheet display, and events for changing or selecting a sheet.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

public interface SavingsActivationView extends BaseScreenView2 {

    void onShow();
    void onConfirm();
    void onDismiss();
    void onClose();

    void showSheet(SavingsActivation.BottomSheetType type);

    void onBack();
    void onSheetChanged(SavingsActivation.BottomSheetType type);
    void onSheetSelected(SavingsActivation.BottomSheetType type);
    void onRetry();
}
