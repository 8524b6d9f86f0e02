package unnamed;

/**
 * Presenter view that can be told to reload its shown content.
 */
public interface Refreshable10 extends PresenterView {
    void refresh();
}
