package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;

import java.util.Map;

/**
 * View for adding or editing a discount, covering loading, validation, saving, discard and delete
 * prompts.
 */
public interface DiscountEditView extends TariffsView2 {
    void hideLoading2();

    void showError(String error);

    void close();

    void showMessage5(String message);

    void saveDiscount(Discount discount, Mode mode, String discountTypeName);

    void showDiscardDialog();

    void showTitle3(String title);

    void showValidationError();

    void showSaveProgress();

    /**
     * Keyed by AppliedTo, so there is at most one discount per target.
     */
    void showAppliedDiscounts(Map<AppliedTo, Discount> appliedDiscountsMap);

    void showDeleteConfirmation();

    /**
     * Outside the tariff-summary mode: the next button is shown (close() hides it).
     */
    void showDefaultModeActions();

    /**
     * Next: goes on to the summary of the tariff with this id.
     */
    void showNextStep(String tariffId);

    void showTooltip(String text);

    void showDiscountRemovedToast();

    void openDiscountSelection();
}
