/*
 * Wraps one object whose meaning depends on kind: kind 0 holds a SortedSet of LayoutNodes ordered
 * by LayoutNodeComparators.nodeComparator, and kind 1 holds a Context. add and remove reach the
 * set, and toString prints the set only for kind 0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;

public final class DepthSortedNodeSet {

    public final int kind;

    public final Object data;

    public DepthSortedNodeSet(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    public void add(LayoutNode layoutNode) {
        // When c() is false for the node, ErrorReporter.illegalState is called before the set is
        // touched.
        if (!layoutNode.c()) {
            ErrorReporter.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedSet) this.data).add(layoutNode);
    }

    public boolean remove(LayoutNode layoutNode) {
        if (!layoutNode.c()) {
            ErrorReporter.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedSet) this.data).remove(layoutNode);
    }

    public DepthSortedNodeSet(Context context) {
        this.kind = 1;
        context.getClass();
        this.data = context;
    }

    public DepthSortedNodeSet() {
        this.kind = 0;
        this.data = new SortedSet(LayoutNodeComparators.nodeComparator);
    }

    /**
     * Casts data to FieldDescriptor2, so this needs an instance built with such an object.
     */
    public BooleanFlag createFlag(String str, boolean z) {
        FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2) this.data;
        return new BooleanFlag(str, fieldDescriptor2, z);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((SortedSet) this.data).toString();
            default:
                return super.toString();
        }
    }
}
