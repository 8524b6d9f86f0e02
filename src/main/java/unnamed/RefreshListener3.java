/*
 * Adds a refresh() call to ComposedContract.
 */
package unnamed;

public interface RefreshListener3 extends ComposedContract {
    void refresh();
}
