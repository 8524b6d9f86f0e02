/*
 * A presenter view contract that adds one refresh callback.
 */
package unnamed;

public interface Refreshable16 extends PresenterView4 {
    void refresh();
}
