package unnamed;

/**
 * Actions of the duration picker screen: what its composable content calls and its view model
 * implements.
 */
public interface DurationPickerPresenter extends BaseScreenView2 {
    void onSecondaryAction();

    void navigateUp();

    void onHelpButtonClicked();

    void onEffectHandled();

    void onValueChanged(int durationMinutes);

    void onPrimaryAction();
}
