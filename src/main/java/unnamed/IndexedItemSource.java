/*
 * Item source that reports whether an index has an item and exposes a provider.
 */
package unnamed;

public interface IndexedItemSource extends ModifierNodeFactory {
    boolean hasItemAt(int index);

    ShapeFlags getProvider();
}
