/*
 * Presenter view that adds a single refresh operation, taking no arguments and returning nothing.
 */
package unnamed;

public interface Refreshable19 extends PresenterView4 {
    public abstract void refresh();
}
