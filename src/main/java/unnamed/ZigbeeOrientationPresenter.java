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
     * Hides the progress spinner.
     */
    void onStop5();
}
