package unnamed;

/**
 * Listener for selection changes; the boolean carries the selection state after the change.
 */
public interface SelectionListener {
    /**
     * Called whenever the selection of the [matchable] changes.
     */
    void onSelectionChanged(Matchable matchable, boolean selected);
}
