/*
 * Walks Compose layout node trees, calling PositionAwareNode.onPositioned on modifier nodes of
 * kind 256, and batches root nodes through a sorted list. Each method casts the untyped fields
 * target and pending to the type it needs. processPending uses them as a node list and a reusable
 * array, clear as a TaskCompletionSource, getResult as a ListenerRegistration, and readFrom as
 * streams.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LayoutNodeProcessor 
implements ResultHolder 
{
    public Object target;
    public Object pending;

    public LayoutNodeProcessor(Object target, Object pending) {
        this.target = target;
        this.pending = pending;
    }

    public LayoutNodeProcessor() {}

    /**
     * Does nothing unless m0 is positive. The modifier walk also needs an Idle layout state and
     * the other node checks to pass. Resetting l0 and visiting the children happen whenever m0 is
     * positive.
     */
    public static void processNodeTree(LayoutNode node) {
        if (node.m0 > 0) {
            if (node.d0.d == LayoutNode.LayoutState.Idle && !node.C() && !node.D() && !node.n0 && node.j()) {
                androidx.compose.ui.Modifier.Node current = node.c0.f;
                // Walk the modifier chain and notify every node of kind 256, including delegated ones.
                if ((current.f_3 & 256) != 0) {
                    for (; current != null; current = current.p) {
                        if ((current.e_3 & 256) != 0) {
                            androidx.compose.ui.Modifier.Node candidate = current;
                            ObjectList stack = null;

                            // candidate is the node under test; further matching delegates wait on
                            // a stack, which is created only when one node has two or more
                            // matching delegates.
                            while (candidate != null) {
                                if (candidate instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) candidate;
                                    aware.onPositioned(NodeUtils.findCoordinator(aware, 256));
                                } else if ((candidate.e_3 & 256) != 0 && candidate instanceof DelegatingModifierNode) {
                                    androidx.compose.ui.Modifier.Node delegate = ((DelegatingModifierNode) candidate).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.p) {
                                        if ((delegate.e_3 & 256) != 0) {
                                            // The first matching delegate becomes the candidate,
                                            // and each later match is pushed after the held
                                            // candidate. With delegates A, B and C where A and C
                                            // match, A becomes the candidate, then A and C are
                                            // pushed and candidate becomes null.
                                            if (++matches == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectList<>(0, new androidx.compose.ui.Modifier.Node[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single match is followed at once, without using the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }

                                // Otherwise the next candidate comes from the stack, and a null
                                // from it ends the loop.
                                candidate = NodeUtils.popNode(stack);
                            }
                        }

                        // The chain walk ends at the first node whose f_3 lacks bit 256.
                        if ((current.f_3 & 256) == 0) {
                            break;
                        }
                    }
                }
            }

            node.l0 = false;
            ObjectList children = node.O();
            Object[] items = children.content;
            int count = children.size;

            for (int i = 0; i < count; i++) {
                processNodeTree((LayoutNode) items[i]);
            }
        }
    }

    @Override
    public void setResult(ListenerRegistration registration) {
        throw new IllegalStateException();
    }

    @Override
    public void clear() {
        ((TaskCompletionSource)pending).trySetResult(null);
    }

    public void readFrom(ArrayList params) throws IOException {
        OutputStream last = (OutputStream) CommonUtils3.lastElement(params);
        // The fields change only when the last element is a ByteSink: pending gets that sink and
        // target gets the first element.
        if (last instanceof ByteSink) {
            pending = (ByteSink) last;
            target = (OutputStream) params.get(0);
        }
    }

    public void processPending() {
        ObjectList list = (ObjectList) target;
        Object[] objArray = list.content;
        int count = list.size;
        
        Arrays.sort(objArray, 0, count, SortOrderComparator.DEFAULT);
        
        int size = list.size;
        LayoutNode[] result = (LayoutNode[]) pending;
        
        // The previous array is reused if it is big enough; otherwise a new one of at least 16
        // slots is made, so 20 entries give 20 slots and 5 give 16.
        if (result == null || result.length < size) {
            result = new LayoutNode[Math.max(16, size)];
        }
        // Cleared while in use, so a nested call cannot take this same array.
        pending = null;

        int i;
        for (i = 0; i < size; i++) {
            ((Object[]) result)[i] = list.content[i];
        }

        // The pass below works on the snapshot, which leaves the list empty for new entries.
        list.clear();

        for (i = size - 1; i > -1; i--) {
            LayoutNode node = result[i];

            if (node.l0) {
                processNodeTree(node);
            }
            result[i] = null;
        }
        pending = result;
    }

    @Override
    public ListenerRegistration getResult() {
        return (ListenerRegistration) target;
    }
}
