/*
 * Callback for a selection flow: the chosen string, or a cancel.
 */
package unnamed;

public interface SelectionCallback2 {
    void onCancel();

    void onSelected(String selection);
}
