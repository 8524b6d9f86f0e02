/*
 * Node2 implementation whose only state is a mutable item list that may hold AddressValue entries
 * and nested GroupNodes. getItems and getChildren return that same list, and the other getters
 * return fixed zero, false or null. removeItem prunes a value throughout the subtree.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupNode implements Node2 {

    public ArrayList<Object> items;

    @Override
    public final ArrayList<Object> getItems() {
        return items;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final boolean isMarked() {
        return false;
    }

    @Override
    public final int getEndIndex() {
        return 0;
    }

    @Override
    public final ArrayList<Object> getChildren() {
        return items;
    }

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    // removes the value from this node and its children; false when the node ends up empty
    public final boolean removeItem(AddressValue addressValue) {
        ArrayList<Object> list = this.items;
        if (list != null) {
            // The loop runs backwards so that removing index i does not shift entries that are
            // still to be visited.
            for (int i = list.size() - 1; i >= 0; i--) {
                Object item = list.get(i);
                if (item instanceof AddressValue) {
                    // Matching uses identity (==), not equals.
                    if (item == addressValue) {
                        list.remove(i);
                    }
                } else if (item instanceof GroupNode) {
                    // A child that reports false has become empty, so it is dropped from this
                    // list.
                    if (!((GroupNode) item).removeItem(addressValue)) {
                        list.remove(i);
                    }
                }
            }
            if (list.isEmpty()) {
                // items becomes null afterwards. A node whose list is already null returns true,
                // so its parent keeps it.
                this.items = null;
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getKey() {
        return 0;
    }
}
