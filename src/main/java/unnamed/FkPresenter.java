package unnamed;

/**
 * What the hygiene program settings screen asks of its presenter (HygieneProgramPresenter)
 * besides the presenter base.
 */
public interface FkPresenter {

    /**
     * The key of the hygiene program's settings.
     */
    String getSettingsKey();

    /**
     * Opens the frequency and time selection of the hygiene program.
     */
    void openFrequencySelection();

    /**
     * Switches the hygiene program on or off.
     */
    void toggleHygieneProgram();
}
