package unnamed;

/**
 * Actions of the ventilation automatic mode levels chooser: picking the lowest and highest level,
 * confirming or closing, and dismissing the info, invalid-range and error dialogs.
 */
public interface AutomaticModeCallbacks {
    void onMinLevelSelected(String level);

    void onMaxLevelSelected(String level);

    void onConfirm();

    void onClose();

    void onShowInfo();

    void onInfoDismissed();

    void onInvalidRangeDismissed();

    void onErrorDismissed();
}
