package unnamed;

/**
 * Exposes one ItemList. Whether it is cached or rebuilt is up to implementers.
 */
public interface ItemSource {
    ItemList getItems();
}
