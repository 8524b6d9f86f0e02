/*
 * Single-callback contract whose implementers react to an action through onAction.
 */
package unnamed;

public interface ActionListener6 {
    void onAction();
}
