package unnamed;

/**
 * The vehicle charging station's settings screen (ChargingStationDeviceFragment, opened by
 * NavigationManager.openVehicleChargingStation from the device settings list) as it calls its
 * presenter. CarChargerSettingsPresenter, the presenter of that screen (one station by device id,
 * car_charger_device_settings), implements it: the screen's calls are served by its methods of the
 * same meaning, which are declared here too because it overrides them.
 */
public interface ChargingStationDevicePresenter extends PresenterView4 {

    // The screen's calls.

    /** The charging mode row: the station's charging mode screen opens. */
    void onChargingModeClicked();

    /** The current limit row: the current limit screen opens, after the current warning when it is due. */
    void onChargingLimitClicked();

    /** The help button: the help legend shows. */
    void onHelpClicked();

    /** The device name row (only when renaming is supported): the rename screen opens. */
    void onDeviceNameClicked();

    /** The warning's "Don't show again" button (negative -> onAlertAction). */
    void onErrorStateRetry();

    /**
     * The warning's OK button (positive; FunctionAdapter9 -> onAlertDismiss): the current limit
     * screen opens this time, nothing is stored (read off FactoryFunction case 3 / FunctionAdapter9).
     */
    void onErrorDialogDismiss();

    // Called by merged click handler cases that no caller builds (ClickListener 16,
    // ClickHandler12 19, SwitchingClickListener 3).

    void onChargingStationClicked();

    void onActionClicked();

    void onButtonClick();

    // The presenter's own actions (CarChargerSettingsPresenter overrides them).

    /** Opens the current limit screen of the station. */
    void navigateBack();

    /** Opens the charging mode screen of the station. */
    void navigateToDeviceDetails();

    /** Opens the current limit screen unless the current warning for this charging session is still to be shown. */
    void onCloseRequested();

    /** Records the current warning as confirmed for this charging session, then opens the current limit screen. */
    void onWarningConfirmed();

    /** Opens the rename screen of the station. */
    void openRenameScreen();

    /** Shows the help legend. */
    void showHelp();
}
