package unnamed;

/**
 * Actions of the display brightness screen: the slider value, the minus and plus steps, saving,
 * closing and the help overlay. DisplayBrightnessPresenter is the implementation the fragment
 * hands to the screen.
 */
public interface DisplayBrightnessActions {
    void onValueChanged(int value);

    void onDecreaseClicked();

    void onIncreaseClicked();

    void onConfirmClicked();

    void onCloseClicked();

    void onOverlayShown();

    void onOverlayHidden();
}
