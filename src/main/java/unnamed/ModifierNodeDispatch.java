/*
 * Computes bitmasks of modifier kinds for elements and nodes, caching the node masks per class,
 * and walks nodes and their delegate chains to invalidate them bit by bit. invalidateSubtree
 * splits a mask between a delegating node and its delegates, and invalidateNode acts on each bit
 * that matches the node's type. The phase argument is 0, 1 or 2. Phase 2 also detaches pointer
 * input handlers and skips the bits that isLayoutInvalidating tests.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.ApproachLayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadPassDelegate;

public final class ModifierNodeDispatch {
    /**
     * Per-class cache of computed masks, so the instanceof chain in nodeKindFlags runs once per
     * class.
     */
    public static final EmptyHolder3<Object> cache = ObjectIntMaps.create();


    /**
     * A plain node is invalidated only for the bits in its own flags e_3. A delegating node
     * handles the bits in its aggregateChildKindSet and passes the rest on to each delegate in the
     * p chain.
     */
    public static final void invalidateSubtree(Modifier.Node cVar, int i, int i2) {
        if (!(cVar instanceof BaseTask2)) {
            invalidateNode(cVar, cVar.e_3 & i, i2);
            return;
        }
        BaseTask2 o = (BaseTask2) cVar;
        invalidateNode(o, o.aggregateChildKindSet & i, i2);
        // Example: i = -1 and aggregateChildKindSet = 6. The node handles bits 2 and 4, and each
        // delegate receives every other bit.
        int i3 = (~o.aggregateChildKindSet) & i;
        for (Modifier.Node cVar2 = o.delegateChild; cVar2 != null; cVar2 = cVar2.p) {
            invalidateSubtree(cVar2, i3, i2);
        }
    }

    /**
     * Each bit is handled only when the node is of the matching type, so a mask with bits that do
     * not apply does nothing for those bits.
     */
    public static final void invalidateNode(final Modifier.Node cVar, final int i, final int i2) {
        // Phase 0 skips the g2 check; phases 1 and 2 proceed only when g2() is true.
        if (i2 != 0 && !cVar.g2()) {
            return;
        }
        if ((i & 2) != 0 && (cVar instanceof androidx.compose.ui.node.LayoutModifierNode)) {
            LayoutNodeAccess.requireLayoutNode((androidx.compose.ui.node.LayoutModifierNode) cVar).T();
            // In phase 2 the coordinator requested with kind 2 also gets H1.
            if (i2 == 2) {
                LayoutNodeAccess.requireCoordinator(cVar, 2).H1();
            }
        }
        // Bits 128 and 4194304 are ignored in phase 2, which matches what isLayoutInvalidating
        // tests.
        if ((i & 128) != 0 && i2 != 2) {
            LayoutNodeAccess.requireLayoutNode(cVar).T();
        }
        if ((4194304 & i) != 0 && i2 != 2) {
            LayoutNode n = LayoutNodeAccess.requireLayoutNode(cVar);
            LayoutNode.c cVar2 = LayoutNode.o0;
            n.h0(false);
        }
        if ((i & 256) != 0 && (cVar instanceof NodeCoordinatorCallback)) {
            // Phase 1 adds one to m0 and phase 2 subtracts one, so every phase-1 call needs a
            // matching phase-2 call or the count drifts.
            if (i2 == 1) {
                LayoutNode layoutNode = LayoutNodeAccess.requireLayoutNode(cVar);
                layoutNode.m0(layoutNode.m0 + 1);
            } else if (i2 == 2) {
                LayoutNode layoutNode = LayoutNodeAccess.requireLayoutNode(cVar);
                layoutNode.m0(layoutNode.m0 - 1);
            }
            if (i2 != 2) {
                LayoutNode nodeX = LayoutNodeAccess.requireLayoutNode(cVar);
                // The owner's d is called only while m0 is nonzero and C(), D() and l0 are all
                // false.
                if (nodeX.m0 != 0 && !nodeX.C() && !nodeX.D() && !nodeX.l0) {
                    LayoutNodeUtils.ownerOf(nodeX).d(nodeX);
                }
            }
        }
        if ((i & 4) != 0 && (cVar instanceof LayerDrawable2)) {
            DrawNodeUtils.invalidateDraw((LayerDrawable2) cVar);
        }
        if ((i & 8) != 0 && (cVar instanceof ScreenCallbacks11)) {
            LayoutNodeAccess.requireLayoutNode(cVar).O = true;
        }
        if ((i & 64) != 0 && (cVar instanceof ModifierNodeFactory2)) {
            // Sets N on the delegate's p. The lookahead delegate may be absent, hence the null
            // check before setting its T.
            androidx.compose.ui.node.d lookaheadDelegate = LayoutNodeAccess.requireLayoutNode((ModifierNodeFactory2) cVar).d0;
            lookaheadDelegate.p.N = true;
            LookaheadPassDelegate lookaheadPassDelegate = lookaheadDelegate.q;
            // T is set only when the lookahead delegate exists; without one, only N on p is set.
            if (lookaheadPassDelegate != null) {
                lookaheadPassDelegate.T = true;
            }
        }
        if ((i & 2048) != 0 && (cVar instanceof FocusAwareView)) {
            final FocusAwareView focusAwareView = (FocusAwareView) cVar;
            // result is cleared first, so a non-null value afterwards can only come from this
            // requestFocus call.
            FocusPropertiesProbe.result = null;
            focusAwareView.requestFocus(FocusPropertiesProbe.instance);
            if (FocusPropertiesProbe.result != null) {
                // Throws through ErrorReporter when the node is not attached (E is false).
                if (!focusAwareView.getNode().E) {
                    ErrorReporter.throwIllegalState("visitChildren called on an unattached node");
                }
                // Depth-first walk over descendants, using a stack that starts at the next node in
                // the chain or, when there is none, at the node's pushed children.
                NodeVector stack = new NodeVector(0, new Modifier.Node[16]);
                Modifier.Node cVar3 = focusAwareView.getNode().p;
                if (cVar3 == null) {
                    LayoutNodeAccess.pushChildren(stack, focusAwareView.getNode());
                } else {
                    stack.add(cVar3);
                }
                while (stack.size != 0) {
                    Modifier.Node cVar4 = (Modifier.Node) stack.removeAt(stack.size - 1);
                    // When f_3 lacks bit 1024, this node's chain is skipped and only its children
                    // are pushed.
                    if ((cVar4.f_3 & 1024) == 0) {
                        LayoutNodeAccess.pushChildren(stack, cVar4);
                        continue;
                    }
                    // Walks forward to the first node whose own flags have bit 1024. Once that
                    // node and its delegates are handled, the break stops the walk, so later nodes
                    // in the same chain are not visited from here.
                    for (; cVar4 != null; cVar4 = cVar4.p) {
                        if ((cVar4.e_3 & 1024) != 0) {
                            NodeVector branches = null;
                            while (cVar4 != null) {
                                // Each FocusTargetNode found is handed to the focus owner's h.
                                if (cVar4 instanceof FocusTargetNode) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) cVar4;
                                    LayoutNodeUtils.requireOwner(focusTargetNode).getFocusOwner().h(focusTargetNode);
                                } else if ((cVar4.e_3 & 1024) != 0 && (cVar4 instanceof BaseTask2)) {
                                    // Counts the delegates that have bit 1024. The first becomes
                                    // the next node to visit. From a second match on, both it and
                                    // the earlier candidate go into branches. Example: matches A
                                    // and B leave A and B in branches and cVar4 set to null.
                                    Modifier.Node cVar7 = ((BaseTask2) cVar4).delegateChild;
                                    int i3 = 0;
                                    for (; cVar7 != null; cVar7 = cVar7.p) {
                                        if ((cVar7.e_3 & 1024) != 0) {
                                            // With zero matches, i3 stays 0 and the walk also
                                            // falls through to pop.
                                            if (++i3 == 1) {
                                                cVar4 = cVar7;
                                            } else {
                                                if (branches == null) {
                                                    branches = new NodeVector(0, new Modifier.Node[16]);
                                                }
                                                if (cVar4 != null) {
                                                    branches.add(cVar4);
                                                    cVar4 = null;
                                                }
                                                branches.add(cVar7);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited in place
                                    if (i3 == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from branches, and the inner loop ends once
                                // this yields null.
                                cVar4 = LayoutNodeAccess.pop(branches);
                            }
                            // Only the first matching node of each chain is processed here.
                            break;
                        }
                    }
                }
            }
        }
        if ((i & 4096) != 0 && (cVar instanceof MaintenanceListener)) {
            MaintenanceListener listener = (MaintenanceListener) cVar;
            LayoutNodeUtils.requireOwner(listener).getFocusOwner().c(listener);
        }
        // Bit 2097152 acts only in phase 2, and then calls onNodeDetached.
        if ((i & 2097152) != 0 && (cVar instanceof PointerInputHandler) && i2 == 2) {
            ((PointerInputHandler) cVar).onNodeDetached();
        }
    }

    /**
     * Requires an attached node and throws otherwise. It then invalidates with every bit set (-1)
     * and phase 0, which skips the g2 check.
     */
    public static final void autoInvalidateNode(Modifier.Node cVar) {
        if (!cVar.E) {
            ErrorReporter.throwIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateSubtree(cVar, -1, 0);
    }

    /**
     * Bit 1 is always set, and a layout.g element gets 3 (bits 1 and 2). Example: an element that
     * is both a DrawingModifier and a FrameListener gives 1 | 4 | 128 = 133.
     */
    public static final int modifierElementKinds(Modifier.Element bVar) {
        int i = bVar instanceof androidx.compose.ui.layout.g ? 3 : 1;
        if (bVar instanceof DrawingModifier) {
            i |= 4;
        }
        if (bVar instanceof SemanticsKindElement) {
            i |= 8;
        }
        if (bVar instanceof InputEventElement) {
            i |= 16;
        }
        if ((bVar instanceof Refreshable17) || (bVar instanceof KeyedValue)) {
            i |= 32;
        }
        if (bVar instanceof TouchEventHandler) {
            i |= 4096;
        }
        if (bVar instanceof LegacyComposeListener) {
            i |= 2048;
        }
        if (bVar instanceof NodeCoordinatorListener) {
            i |= 256;
        }
        if (bVar instanceof ComposeModifierCallback) {
            i |= 64;
        }
        if (bVar instanceof PointerEventHandler) {
            i |= 4194304;
        }
        if (bVar instanceof FrameListener) {
            i |= 128;
        }
        return bVar instanceof SuspendPointerHandler ? i | 524288 : i;
    }

    /**
     * A non-zero e_3 is returned as stored. Otherwise the mask is taken from the per-class cache,
     * or built from the node's interfaces and cached.
     */
    public static final int nodeKindFlags(Modifier.Node cVar) {
        // A node with e_3 of zero falls through to the class-based computation.
        if (cVar.e_3 != 0) {
            return cVar.e_3;
        }
        Class<?> clazz = cVar.getClass();
        EmptyHolder3<Object> emptyHolder3 = cache;
        // A negative index means the class has no cached mask yet.
        int a = emptyHolder3.indexOf(clazz);
        if (a >= 0) {
            return emptyHolder3.hashValues[a];
        }
        int i = cVar instanceof androidx.compose.ui.node.LayoutModifierNode ? 3 : 1;
        if (cVar instanceof LayerDrawable2) {
            i |= 4;
        }
        if (cVar instanceof ScreenCallbacks11) {
            i |= 8;
        }
        if (cVar instanceof PointerInputHandler2) {
            i |= 16;
        }
        if (cVar instanceof ApproachLayoutModifierNodeMarker) {
            i |= 32;
        }
        if (cVar instanceof ModifierNodeFactory2) {
            i |= 64;
        }
        // Only one of these three branches applies, in this order. A TimeEventHandler gets
        // 4194432, which is 4194304 | 128, and a TimestampSink gets only 128.
        if (cVar instanceof FocusEventNode2) {
            i |= 4194304;
        } else if (cVar instanceof TimeEventHandler) {
            i |= 4194432;
        } else if (cVar instanceof TimestampSink) {
            i |= 128;
        }
        if (cVar instanceof NodeCoordinatorCallback) {
            i |= 256;
        }
        if (cVar instanceof ApproachLayoutModifierNode) {
            i |= 512;
        }
        if (cVar instanceof FocusTargetNode) {
            i |= 1024;
        }
        if (cVar instanceof FocusAwareView) {
            i |= 2048;
        }
        if (cVar instanceof MaintenanceListener) {
            i |= 4096;
        }
        if (cVar instanceof KeyEventHandler) {
            i |= 8192;
        }
        if (cVar instanceof ConfigurableSource2) {
            i |= 16384;
        }
        if (cVar instanceof ViewModifierNode) {
            i |= 32768;
        }
        if (cVar instanceof ToggleState2) {
            i |= 131072;
        }
        if (cVar instanceof ValueProvider12) {
            i |= 262144;
        }
        if (cVar instanceof SuspendPointerHandler) {
            i |= 524288;
        }
        if (cVar instanceof Refreshable) {
            i |= 1048576;
        }
        if (cVar instanceof PointerInputHandler) {
            i |= 2097152;
        }
        if (cVar instanceof ViewStateProvider) {
            i |= 8388608;
        }
        // Stored under the class, so every later node of the same class with e_3 of zero gets this
        // mask.
        emptyHolder3.insertNew(i, clazz);
        return i;
    }

    /**
     * Unlike nodeKindFlags, the mask of a delegating node is its aggregateChildKindSet combined,
     * recursively, with the masks of all its delegates.
     */
    public static final int aggregateNodeKindFlags(Modifier.Node cVar) {
        if (!(cVar instanceof BaseTask2)) {
            return nodeKindFlags(cVar);
        }
        BaseTask2 o = (BaseTask2) cVar;
        int i = o.aggregateChildKindSet;
        for (Modifier.Node cVar2 = o.delegateChild; cVar2 != null; cVar2 = cVar2.p) {
            i |= aggregateNodeKindFlags(cVar2);
        }
        return i;
    }

    /**
     * True when either bit 128 or bit 4194304 is set. Example: 4194432 gives true and 4 gives
     * false.
     */
    public static final boolean isLayoutInvalidating(int i) {
        return ((i & 128) != 0) | ((i & 4194304) != 0);
    }
}
