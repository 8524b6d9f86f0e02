/*
 * Contract that adds a single refresh() request to ComposedContract.
 */
package unnamed;

public interface RefreshListener extends ComposedContract {
    void refresh();
}
