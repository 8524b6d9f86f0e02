/*
 * Requests focus for a requester by walking the modifier-node trees beneath each of its registered
 * focus targets and asking focus target nodes found there to take focus. Default and Cancel are
 * shared sentinel instances and are rejected with an illegal-state error. A requester with no
 * registered targets only prints a warning. Each target is searched with an explicit stack-based
 * depth-first walk that skips subtrees whose aggregate kind set lacks the 0x400 bit and expands
 * delegating nodes into their matching delegates.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Placeholder = new FocusRequester();
    /**
     * Targets registered with this requester. It starts at size 0 over a 16-slot backing array.
     */
    public final ObjectList<ScreenContract8> focusTargets = new ObjectList<>(0, new ScreenContract8[16]);

    /**
     * Instance form of requestFocus(FocusRequester), for callers holding a requester.
     */
    public final void requestFocus() {
        requestFocus(this);
    }

    public static final void requestFocus(FocusRequester focusRequester) {
        // Identity checks, so only the shared sentinel instances are rejected. The return stops
        // the rest of the method from running even if the helper call returns.
        if (focusRequester == Default) {
            CrashlyticsBuildIdParser.throwIllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (focusRequester == Cancel) {
            CrashlyticsBuildIdParser.throwIllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        ObjectList objectList = focusRequester.focusTargets;
        int size = objectList.size;
        // An empty target list makes the method print a warning to standard output and return
        // without touching any node.
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] content = objectList.content;
        // Each registered target is searched in turn. A successful request ends only that target's
        // search, so later targets are still visited.
        for (int index = 0; index < size; index++) {
            ModifierNodeFactory target = (ScreenContract8) content[index];
            if (!target.node().isAttached) {
                ErrorReporter.fail("visitChildren called on an unattached node");
            }
            // Each target gets a fresh stack. It is seeded with the target node's child if there
            // is one, otherwise with the node's children gathered by
            // LayoutNodeAccess.collectChildren.
            ObjectList stack = new ObjectList<>(0, new Modifier.Node[16]);
            Modifier.Node firstChild = target.node().child;
            if (firstChild == null) {
                LayoutNodeAccess.collectChildren(stack, target.node());
            } else {
                stack.add(firstChild);
            }
            // Depth-first search for the first focus target (kind mask 0x400) that takes focus.
            search:
            while (true) {
                int stackSize = stack.size;
                if (stackSize == 0) {
                    break;
                }
                stackSize--;
                Modifier.Node node = (Modifier.Node) stack.removeAt(stackSize);
                // When neither this node nor anything below it carries the 0x400 bit, the node is
                // not examined, and its children are pushed to continue the walk.
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    LayoutNodeAccess.collectChildren(stack, node);
                    continue;
                }
                // Walks down the child chain to the first node whose own kind set has the bit.
                // Only that node is processed, and the break afterwards returns to the stack.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        ObjectList pending = null;
                        while (node != null) {
                            if (node instanceof FocusTargetNode) {
                                // A true result from J(7) ends the whole search for this target.
                                if (((FocusTargetNode) node).J(7)) {
                                    break search;
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingModifierNode) {
                                Modifier.Node delegate = ((DelegatingModifierNode) node).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectList<>(0, new Modifier.Node[16]);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Continues with the next node popped from the pending list.
                            node = LayoutNodeAccess.pop(pending);
                        }
                        break;
                    }
                }
            }
        }
    }
}
