/*
 * Callback interface with a single no-argument action that returns nothing.
 */
package unnamed;

public interface ActionListener5 {
    void onAction2();
}
