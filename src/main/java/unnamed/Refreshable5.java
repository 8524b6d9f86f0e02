/*
 * Presenter view contract that adds a single reload request.
 */
package unnamed;

public interface Refreshable5 extends PresenterView4 {
    void reload();
}
