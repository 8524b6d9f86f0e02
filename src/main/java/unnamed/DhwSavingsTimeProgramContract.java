package unnamed;

/**
 * The DHW savings calculator's time program step, as its presenter (DhwSavingsTimeProgramPresenter)
 * offers it: reload the program shown.
 */
public interface DhwSavingsTimeProgramContract {

    void reload();
}
