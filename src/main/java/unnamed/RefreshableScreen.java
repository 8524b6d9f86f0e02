package unnamed;

/**
 * This is a screen contract that can be told to reload its content.
 */
public interface RefreshableScreen extends ComposedContract {
    void refreshContent();

    /**
     * Leaves the screen without a result (CopyScheduleActivity finishes with RESULT_CANCELED).
     */
    void dismissScreen();
}
