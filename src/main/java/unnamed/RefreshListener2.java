/*
 * Callback with a single no-argument refresh() that returns nothing.
 */
package unnamed;

public interface RefreshListener2 {
    void refresh();
}
