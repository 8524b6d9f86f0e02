/*
 * Adds one refresh() operation to the PresenterView4 contract.
 */
package unnamed;

public interface Refreshable7 extends PresenterView4
{
    void refresh();
}
