package unnamed;

import java.util.ArrayList;

/**
 * A node of a group tree: its child entries, its index range, a marker flag, its label and key.
 * Two generations implement it under their own member names (GroupNode: items, start/end index,
 * marked; TreeNode: children, depth, size, leaf), so it requires both sets; each implementation
 * answers the other set from its own fields.
 */
public interface Node2 {

    ArrayList<Object> getItems();

    int getStartIndex();

    boolean isMarked();

    int getEndIndex();

    ArrayList<Object> getChildren();

    int getDepth();

    int getSize();

    boolean isLeaf();

    String getLabel();

    int getKey();
}
