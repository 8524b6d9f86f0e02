package unnamed;

/**
 * What the operating mode binding screen asks of its presenter (OperatingModePresenter) besides
 * the presenter base: apply the chosen heating and DHW mode bindings, and save them.
 */
public interface OperatingModeInteractions {

    /**
     * Sends the chosen heating and DHW mode bindings; nothing happens before the model is known.
     */
    void applyBindingModes();

    void saveChanges();
}
