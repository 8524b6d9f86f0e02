package unnamed;

/**
 * The screen as TariffStaticPriceEditController (the Edit mode's controller) drives it.
 */
public interface TariffPriceEditView {

    void onStart();

    void onStop();

    /**
     * Leaves the screen.
     */
    void finish();

    /**
     * Sets the text of the screen's action (Save) button.
     */
    void setActionTitle(int titleRes);
}
