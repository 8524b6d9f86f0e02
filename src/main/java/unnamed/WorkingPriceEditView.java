package unnamed;

/**
 * The screen as the add-mode working price controllers drive it (TariffWorkingPricePresenter's
 * view; TariffWorkingPriceNextAction2 calls navigateNext on it).
 */
public interface WorkingPriceEditView {

    void start();

    void stop();

    /**
     * Leaves the screen.
     */
    void finish();

    /**
     * Shows the primary button with the given text.
     */
    void showPrimaryButton(int textRes);

    /**
     * Goes on to the step after this one.
     */
    void navigateNext();
}
