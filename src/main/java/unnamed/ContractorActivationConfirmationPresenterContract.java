package unnamed;

/**
 * What the contractor activation confirmation asks of its presenter: the confirm button.
 */
public interface ContractorActivationConfirmationPresenterContract {
    void onConfirmClicked();

    /**
     * The button that adds another contractor instead of confirming.
     */
    void onAddAnotherClicked();
}
