/*
 * Callback for an action on, or a checked-state toggle of, a TransportContext item at a position.
 */
package unnamed;

public interface ItemActionListener {
    void onItemAction(com.google.android.datatransport.runtime.TransportContext item, int position);

    void onItemToggled(com.google.android.datatransport.runtime.TransportContext item, int position, boolean checked);
}
