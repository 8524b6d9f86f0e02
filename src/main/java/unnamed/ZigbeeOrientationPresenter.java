package unnamed;

/**
 * Presenter of the thermostat display orientation screen (ZigbeeDisplayOrientationFragment),
 * implemented by DisplayOrientationPresenter: a list of orientation modes, one selected, saved to
 * the device on confirmation.
 */
public interface ZigbeeOrientationPresenter extends PresenterView4 {

    /**
     * The name the screen is tracked under.
     */
    String getTrackingName();

    /**
     * An orientation mode was picked: it becomes the selection, and saving is enabled when it
     * differs from the device's current mode.
     */
    void onOrientationSelected(ZigbeeDisplayOrientationItem item);

    /**
     * Sends the selected mode to the device and closes the screen when that completes.
     */
    void onStart5();

    /**
     * The help button was tapped: DisplayOrientationPresenter calls the view's hideSpinner, which
     * on ZigbeeDisplayOrientationFragment shows the display orientation info bottom sheet.
     */
    void onStop5();
}
