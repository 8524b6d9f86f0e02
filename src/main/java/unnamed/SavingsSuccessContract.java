package unnamed;

/**
 * What DhwSavingsSuccessPresenter implements for the DHW savings calculator's success screen: going
 * back to the expanded tile the calculator was opened from, and back, which does the same.
 */
public interface SavingsSuccessContract {
    void returnToExpandedTile();

    void onBack();
}
