package unnamed;

/**
 * Actions of the discount option selection screen: pick an option, save the choice.
 */
public interface DiscountPresenter {
    void onSaveClicked();

    void onOptionSelected(String selectedOption);
}
