package unnamed;

/**
 * Combines PresenterView4 and UpdateCallback and adds a refresh call.
 */
public interface Refreshable6 extends PresenterView4, UpdateCallback {
    void refresh();
}
