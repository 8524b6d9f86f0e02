/*
 * A screen contract that adds a single refresh operation.
 */
package unnamed;

public interface Refreshable2 extends ScreenContract {
    void refresh();
}
