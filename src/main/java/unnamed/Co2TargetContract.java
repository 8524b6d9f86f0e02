package unnamed;

/**
 * What the CO2 target screen asks of its presenter (Co2TargetPresenter) besides the presenter
 * base: pick a target value, show the level legend, and send the picked value.
 */
public interface Co2TargetContract {

    /**
     * A target value was picked; it is kept until it is sent.
     */
    void onItemSelected(int item);

    /**
     * Shows the CO2 level legend.
     */
    void onDismiss();

    /**
     * Sends the picked target value to the room and closes the screen.
     */
    void onRetry();
}
