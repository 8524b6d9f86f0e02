package unnamed;

/**
 * The button action of the contractor settings screen's presenter: ClickDispatcher4 case 13 casts
 * ContractorSettingsFragment's presenter to it and calls onButtonClicked. That case is built by no
 * caller in this tree; the rest of its work is not in this tree.
 */
public interface ContractorSettingsActions {

    void onButtonClicked();
}
