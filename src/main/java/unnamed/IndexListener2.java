package unnamed;

/**
 * Callbacks for an index that moves from one position to another or is selected.
 */
public interface IndexListener2 {
    void onIndexChanged(int from, int to);

    void onIndexSelected(int index);
}
