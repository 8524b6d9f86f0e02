/*
 * Lets a modifier node read a modifier-local value by searching outward through the layout tree.
 * readModifierLocal walks this node's own chain through g_3 links, then each enclosing layout
 * node's chain from its tail. It returns the value from the first ModifierLocalConsumer whose
 * provider contains the key. If none does, the key's initializer supplies the value.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface ModifierLocalConsumer extends ModifierNodeFactory {

    /**
     * The default provider is empty, so a consumer that does not override this never satisfies a
     * lookup.
     */
    default PlatformBridge getModifierLocalProvider() {
        return EmptyTypeCache.EMPTY;
    }

    default <T> T readModifierLocal(final LazyProvider3<T> modifierLocal) {
        // A node whose E flag is false is reported as unattached before any traversal starts.
        if (!createNode().E) {
            ModifierChecks.requireAttached("ModifierLocal accessed from an unattached node");
        }
        if (!createNode().E) {
            ModifierChecks.requireAttachedForTraversal("visitAncestors called on an unattached node");
        }
        // The search starts at the node reached through g_3, not at this node, so a node never
        // finds its own provider.
        androidx.compose.ui.Modifier.Node ancestor = createNode().g_3;
        LayoutNode layoutNode = LayoutNodeAccess.layoutNodeOf(this);
        while (layoutNode != null) {
            // A layout node's chain is scanned only when bit 32 is set on its head's f_3.
            // Otherwise the whole chain is skipped.
            if ((layoutNode.c0.head.f_3 & 32) != 0) {
                while (ancestor != null) {
                    // Only nodes with bit 32 in e_3 are examined. Their delegates are then
                    // searched depth-first using current and a stack.
                    if ((ancestor.e_3 & 32) != 0) {
                        androidx.compose.ui.Modifier.Node current = ancestor;
                        ObjectList stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                if (consumer.getModifierLocalProvider().contains(modifierLocal)) {
                                    return (T) consumer.getModifierLocalProvider().get(modifierLocal);
                                }
                            } else if ((current.e_3 & 32) != 0 && (current instanceof BaseTask2)) {
                                int i = 0;
                                for (androidx.compose.ui.Modifier.Node child = ((BaseTask2) current).delegate; child != null; child = child.p) {
                                    if ((child.e_3 & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            current = child;
                                        } else {
                                            // The stack is created lazily, with 16 slots, only
                                            // when a node has two or more matching delegates.
                                            if (stack == null) {
                                                stack = new ObjectList(0, new androidx.compose.ui.Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly without using the stack
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack. This is reached after a
                            // consumer without the key, a node that is not expanded, or a node
                            // with zero or several matching delegates.
                            current = LayoutNodeAccess.pop(stack);
                        }
                    }
                    ancestor = ancestor.g_3;
                }
            }
            // Moves to the layout node returned by H() and resumes from the tail of its chain. A
            // missing node or chain ends the walk.
            layoutNode = layoutNode.H();
            LayoutNodeChain holder;
            ancestor = (layoutNode == null || (holder = layoutNode.c0) == null) ? null : holder.tail;
        }
        // Reached only when no consumer on the path provided the key.
        return modifierLocal.initializer.invoke();
    }
}
