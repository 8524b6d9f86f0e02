package unnamed;

/**
 * Holds two items in final fields; neither is checked for null.
 */
public final class ItemPair {

    public final PairedItem first;

    public final PairedItem second;

    public ItemPair(PairedItem first, PairedItem second) {
        this.first = first;
        this.second = second;
    }
}
