/*
 * Holds a node id, the child list it was given and start and end values and states, which stay
 * null until something assigns them; whether it is enabled depends on that child list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode4 implements Toggleable2 {
    public final int id;
    public final List<TreeNode2> children;
    public Float startValue;
    public Float endValue;
    public NodeState startState;
    public NodeState endState;

    public TreeNode4(final int id, final ArrayList children) {
        this.id = id;
        // The given list itself is kept, not a copy, so later changes to it show here.
        this.children = children;
        this.startValue = null;
        this.endValue = null;
        this.startState = null;
        this.endState = null;
    }
    
    @Override
    public boolean isEnabled() {
        // contains calls this node's equals, which TreeNode4 does not override, so this is true
        // only when this very instance sits in its own child list.
        return this.children.contains(this);
    }
}
