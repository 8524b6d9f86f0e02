package unnamed;

/**
 * What the contractor activation confirmation asks of its presenter: the confirm button.
 */
public interface ContractorActivationConfirmationPresenterContract {
    void onConfirmClicked();
}
