/*
 * View actions for a tariff discount screen, namely dismiss, retry, cancel and applying a discount
 * with its target, on top of the inherited actions.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;

public interface TariffDiscountView extends TariffsScreenActions, UpdateCallback {

    void onDismiss();

    void onRetry();

    void onDiscountApplied(AppliedTo appliedTo);

    void onCancel();
}
