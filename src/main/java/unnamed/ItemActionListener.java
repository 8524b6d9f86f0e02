package unnamed;

/**
 * Callbacks for an item action and an item toggle, each given the item's position.
 */
public interface ItemActionListener {
    void onItemAction(pxd item, int position);

    void onItemToggled(pxd item, int position, boolean checked);
}
