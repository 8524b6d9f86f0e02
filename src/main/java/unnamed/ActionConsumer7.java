/*
 * Handles values from reactive streams for three call sites, chosen by kind: failure of a battery
 * feature toggle, failure of a device command, and purchase state updates. The first and second
 * constructor arguments carry the presenter or dialog and its context object. accept casts them
 * according to kind, so a mismatch between kind and arguments fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryFeature;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import io.reactivex.functions.Consumer;

public final class ActionConsumer7 implements Consumer
{
    /**
     * 0 and 1 pick the two error handlers; any other value is treated as a purchase state update.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionConsumer7(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                BatteryDevicePresenter presenter = (BatteryDevicePresenter) first;
                BatteryFeature feature = (BatteryFeature) second;
                Throwable throwable = (Throwable) value;
                presenter.log.error("Toggling feature " + feature + " failed", throwable);
                presenter.deviceView.showToggleError();
                return;
            }
            case 1: {
                CommandPresenter presenter = (CommandPresenter) first;
                CommandState state = (CommandState) second;
                Throwable throwable = (Throwable) value;
                // The loading indicator is hidden before the error handler runs. The shown state
                // is rebuilt from the original with true and with whether the command currently
                // has IsExecutable status.
                ComposedContract view = presenter.view;
                ((CommandView) view).hideLoading();
                ((CommandView) view).showState(
                        CommandState.copy(state, true, state.command.hasStatus(CommandStatus.IsExecutable)));
                presenter.errorHandler.handle(throwable);
                return;
            }
            default: {
                PurchaseDialog dialog = (PurchaseDialog) first;
                PurchaseRequest request = (PurchaseRequest) second;
                PopupNotifier notifier = request.notifier;
                MonetizationManager.PurchaseState state = (MonetizationManager.PurchaseState) value;
                if (state instanceof MonetizationManager.PurchaseState.Idle) {
                    dialog.dismiss();
                } else if (state instanceof MonetizationManager.PurchaseState.InProgress) {
                    // 0 is View.VISIBLE, so the progress indicator is shown while the purchase
                    // runs.
                    dialog.binding.progress.setVisibility(0);
                } else if (state instanceof MonetizationManager.PurchaseState.Success) {
                    // On success the popup is shown first, and then onPlanPurchased receives the
                    // same plan.
                    MonetizationPlan plan = request.plan;
                    notifier.show(new PopupNotification.PurchaseSuccess(plan));
                    request.onPlanPurchased.invoke(plan);
                } else if (state instanceof MonetizationManager.PurchaseState.Error) {
                    notifier.show(PopupNotification.PurchaseAcknowledgeFailed.INSTANCE);
                    LogHelper.error("Failed to acknowledge purchase even tho there was a pending one", request.logger);
                } else {
                    // Reached only for a PurchaseState subtype not matched by the branches above.
                    ErrorReporter.noWhenBranchMatched();
                }
                return;
            }
        }
    }
}
