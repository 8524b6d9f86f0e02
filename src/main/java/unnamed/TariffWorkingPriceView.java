package unnamed;

/**
 * The screen as TariffWorkingPriceNextAction (the Add mode's controller) drives it: the add-mode
 * view (it is handed to TariffWorkingPricePresenter as its WorkingPriceEditView) and the two ways on
 * from the working price step.
 */
public interface TariffWorkingPriceView extends WorkingPriceEditView {

    /**
     * Opens the discount step (when the tariff type's discount flag is on).
     */
    void openDiscountStep();

    /**
     * Opens the step after the working price for the given tariff.
     */
    void openNextStep(String tariffId);
}
