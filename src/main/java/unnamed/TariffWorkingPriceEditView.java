package unnamed;

import java.math.BigDecimal;

/**
 * The working price edit screen as its presenter drives it (TariffWorkingPriceEditFragment
 * implements it): the price input's hint, unit suffix and value, the Next button's text and state,
 * the tooltip, and the ways the screen is left.
 */
public interface TariffWorkingPriceEditView {

    void setPriceHint(String hint);

    void setPriceSuffix(String suffix);

    void setNextButtonText(int messageId);

    void setPrice(BigDecimal price);

    /**
     * Hides the tooltip below the input.
     */
    void hideTooltip();

    void enableNext();

    void disableNext();

    /**
     * Leaves the screen (back).
     */
    void finish();

    /**
     * Returns to the tariff summary already on the back stack.
     */
    void returnToSummary();

    /**
     * Opens the summary of the given tariff.
     */
    void openSummary(String tariffId);

    /**
     * Opens the discount step.
     */
    void openDiscounts();
}
