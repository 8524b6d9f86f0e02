package unnamed;

/**
 * An entry of a selectable list that may be the default one. ValueMapper3 kind 24 keeps only the
 * entries that are not the default; the rest of its work is not in this tree.
 */
public final class SelectableEntry {
    public final boolean isDefault;

    public SelectableEntry(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
