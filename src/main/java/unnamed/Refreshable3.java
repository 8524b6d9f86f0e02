/*
 * View contract that adds a single refresh request on top of ViewContract.
 */
package unnamed;

public interface Refreshable3 extends ViewContract {

    void refresh();
}
