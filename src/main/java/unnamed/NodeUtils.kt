/*
 * Static helpers in the companion cover three jobs: comparing and hashing Bundle contents by
 * value, walking Compose modifier nodes to find ValueProvider12 nodes that carry the traversable
 * kind bit and match a key, and turning a device list into RemoteController rows. All five
 * traversals share one scheme: an outer loop over layout nodes, a walk along each layout node's
 * modifier chain, and a small NodeVector stack that flattens delegating nodes holding two or more
 * traversable delegates. Ancestor walks follow parent links, and descendant walks pop a work stack
 * depth-first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.collection.MutableVector as NodeVector

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.DelegatingNode as LayoutNode2
import androidx.compose.ui.node.TraversableNode
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup

open class NodeUtils {
    companion object {
        /**
         * Each call builds a fresh Placeholder from a null argument.
         */
        @JvmStatic
        fun createPlaceholder(): Placeholder = Placeholder(null)

        /**
         * Compares two Bundles by content. It recurses into nested Bundles and compares arrays
         * element by element rather than by reference, so two separately built bundles with equal
         * contents compare true.
         */
        @JvmStatic
        fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
            // Identical references are equal at once, without reading any key.
            if (a === b) return true
            // Because the sizes must match, walking only a's keys below is enough: every key of a
            // must also be found in b, which leaves no room for an extra key in b.
            if (a.size() != b.size()) return false
            // Example: a = {x: 1} and b = {y: 1} pass the size check, then key x is absent from b
            // and the loop returns false.
            for (key in a.keySet()) {
                val av = a.get(key)
                val bv = b.get(key)
                // A key that b lacks makes the bundles differ, even where a maps it to null.
                if (bv == null && !b.containsKey(key)) return false
                // Covers two null values, the same object, and any pair whose equals already
                // agrees, such as two equal Strings or boxed Ints.
                if (av === bv || av == bv) continue
                // At this point exactly one side is null, since two nulls were handled above, and
                // a null against any value differs.
                if (av == null || bv == null) return false
                // Nested bundles recurse with the same rules, so equality holds at every depth.
                if (av is Bundle && bv is Bundle) {
                    if (!bundlesEqual(av, bv)) return false
                } else if (av is Array<*> && bv is Array<*>) {
                    // Object arrays, such as String arrays, go to DeepArrays.deepEquals instead of
                    // being compared by identity.
                    if (!DeepArrays.deepEquals(av, bv)) return false
                } else if (av is ByteArray && bv is ByteArray) {
                    // Primitive arrays match only when both sides have the same array type and
                    // contentEquals agrees. An IntArray against a LongArray falls through to the
                    // last branch.
                    if (!av.contentEquals(bv)) return false
                } else if (av is ShortArray && bv is ShortArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is IntArray && bv is IntArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is LongArray && bv is LongArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is FloatArray && bv is FloatArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is DoubleArray && bv is DoubleArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is CharArray && bv is CharArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av is BooleanArray && bv is BooleanArray) {
                    if (!av.contentEquals(bv)) return false
                } else if (av != bv) {
                    return false
                }
            }
            // Every key of a matched, and the equal sizes rule out extra keys in b.
            return true
        }

        /**
         * Hashes a Bundle by the same content rules as bundlesEqual. Nested bundles recurse,
         * object arrays use contentDeepHashCode, primitive arrays use contentHashCode, and other
         * values use their own hashCode.
         */
        @JvmStatic
        fun bundleHashCode(bundle: Bundle): Int {
            // Seeded with 1 and folded as 31 * result + valueHash. An empty bundle hashes to 1,
            // and a bundle whose single value is null hashes to 31 * 1 + 0 = 31.
            var result = 1
            // Only values feed the hash; keys are never hashed, so {a: 5} and {b: 5} both give 31
            // * 1 + 5 = 36.
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                result = 31 * result + when (value) {
                    is Bundle  -> bundleHashCode(value)
                    is Array<*>   -> value.contentDeepHashCode()
                    is ByteArray ->  value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray ->  value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    else -> value?.hashCode() ?: 0
                }
            }
            return result
        }

        // 0x40000 is the kind bit of traversable nodes
        @JvmStatic
        fun findAncestorByKey(modifierNode: LayoutNode2, any: Any): ValueProvider12? {
            // Returns the first ValueProvider12 whose value equals the key, met while walking
            // upward. The search covers the rest of this node's own chain toward its head, then
            // each ancestor layout node's chain from tail to head. It returns null when none
            // matches. Attachment is checked first and reported through ErrorReporter.fail.
            if (!modifierNode.node.isAttached) {
                ErrorReporter.fail("visitAncestors called on an unattached node")
            }
            // Starting from the parent in the chain keeps the calling node itself from being
            // matched.
            var node: Modifier.Node? = modifierNode.node.parent
            var layoutNode: LayoutNode? = LayoutNodeFinder.requireLayoutNode(modifierNode)
            // The outer loop runs once per layout node, from this one up through its parents,
            // until parent is null.
            while (layoutNode != null) {
                // The head's aggregate kind set shows whether any node in this layout node's chain
                // has the traversable bit. If none has it, the whole chain is skipped and the walk
                // jumps to the parent layout node.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (node != null) {
                        // Only chain nodes carrying the traversable bit are inspected. The loop
                        // below then looks at the node itself and, for delegating nodes, at its
                        // traversable delegates.
                        if ((node.kindSet and 0x40000) != 0) {
                            // Created lazily, so no stack is allocated unless some delegating node
                            // has two or more traversable delegates.
                            var mutableVector: NodeVector<Modifier.Node>? = null
                            var self: Modifier.Node? = node
                            while (self != null) {
                                // A matching ValueProvider12 ends the search at once. A
                                // non-matching one still has its delegates checked, because the
                                // next check is not an else branch.
                                if (self is ValueProvider12) {
                                    if (any == self.value) {
                                        return self
                                    }
                                }
                                // For a delegating node, its delegate chain is scanned from head
                                // through child links, counting the delegates that have the
                                // traversable bit.
                                if ((self.kindSet and 0x40000) != 0 && self is LayoutNode2) {
                                    var count = 0
                                    var child = (self as LayoutNode2).head
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                // The first traversable delegate replaces self
                                                // directly, so the stack is not touched when there
                                                // is only one delegate.
                                                self = child
                                            } else {
                                                // From the second traversable delegate on, the
                                                // pending first one and each later one are pushed.
                                                // For delegates A (bit), B (no bit) and C (bit), the
                                                // stack ends up holding A and C, and self is null.
                                                if (mutableVector == null) {
                                                    mutableVector = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (self != null) {
                                                    mutableVector.add(self)
                                                    self = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one traversable delegate, continue re-runs the
                                    // loop body on that delegate, so chains of single delegations
                                    // are followed to their end.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached for a plain node, or a delegating node with zero or
                                // several traversable delegates. The next pending node comes from
                                // LayoutNodeFinder.pop, and the loop stops when that yields null.
                                self = LayoutNodeFinder.pop(mutableVector)
                            }
                        }
                        // Moves one step toward the head of the current chain; past the head, node
                        // is null and this layout node is done.
                        node = node.parent
                    }
                }
                // The parent layout node comes next. Its walk restarts at the tail, so the parent
                // links cover its whole chain. A null parent leaves node null and ends the outer
                // loop.
                layoutNode = layoutNode.parent
                node = layoutNode?.nodes?.tail
            }
            // No ancestor matched in any layout node up to the root.
            return null
        }

        /**
         * Returns the context of the binding's root view.
         */
        @JvmStatic
        fun getContext2(viewBinding: androidx.viewbinding.ViewBinding): Context {
            return viewBinding.root.context
        }

        /**
         * Builds one RemoteController row for each device in deviceList whose group is
         * RemoteController, keeping deviceList order and skipping every other group.
         */
        @JvmStatic
        fun getRemoteControllers(deviceRepository2: DeviceRepository2, deviceLabels: DeviceLabels): java.util.ArrayList<RemoteController> {
            val deviceList = deviceRepository2.deviceList
            val destination = ArrayList<GatewayDevice2>()
            for (telemetryDeviceList in deviceList) {
                if (telemetryDeviceList.device.group == DeviceGroup.RemoteController) {
                    destination.add(telemetryDeviceList)
                }
            }
            // Capacity comes from CollectionUtils.collectionSizeOrDefault over the filtered list,
            // so the result list is sized from the matches.
            val arrayList2 = ArrayList<RemoteController>(CollectionUtils.collectionSizeOrDefault(destination, 10))
            for (remoteControllerDevice in destination) {
                val id = remoteControllerDevice.id
                val device = remoteControllerDevice.device
                // A device without a product name gets an empty name rather than null.
                val name = deviceLabels.productName(device) ?: ""
                // The uid is shown through FormatUtils.formatMacAddress, and the icon is looked up
                // from the device's group and type.
                val formattedUid = FormatUtils.formatMacAddress(remoteControllerDevice.uid)
                val icon = DeviceLabels.iconFor(remoteControllerDevice.device.group, remoteControllerDevice.device.type)
                // Argument order is icon, id, name, then formatted uid.
                arrayList2.add(RemoteController(icon, id, name, formattedUid))
            }
            return arrayList2
        }

        /**
         * Calls visitor for each ancestor ValueProvider12 whose value equals targetKey, walking
         * upward in the same order as findAncestorByKey. A visitor result of false stops the walk
         * and true keeps it going. Non-matching nodes never reach the visitor.
         */
        @JvmStatic
        fun visitAncestorsByKey(
            ancestorNode: ModifierNodeFactory,
            targetKey: Any?,
            visitor: (ValueProvider12) -> Boolean
        ) {
            // The node from createNode() supplies both the attachment check and, through its
            // parent, the starting point of the walk.
            if (!ancestorNode.createNode().isAttached) {
                ErrorReporter.fail("visitAncestors called on an unattached node")
            }

            var node: Modifier.Node? = ancestorNode.createNode().parent
            var layoutNode: LayoutNode? = LayoutNodeFinder.requireLayoutNode(ancestorNode)
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (node != null) {
                        if ((node.kindSet and 0x40000) != 0) {
                            var mutableVector: NodeVector<Modifier.Node>? = null
                            var self: Modifier.Node? = node
                            while (self != null) {
                                // Defaults to true, so a non-matching provider keeps the walk
                                // going.
                                var shouldContinue = true
                                // Unlike findAncestorByKey, a ValueProvider12 is never scanned as
                                // a delegating node, because the delegate scan sits in an else
                                // branch.
                                if (self is ValueProvider12) {
                                    // Kotlin == here means a null targetKey matches providers
                                    // whose value is null.
                                    if (targetKey == self.value) {
                                        shouldContinue = visitor.invoke(self)
                                    }
                                    // A false from the visitor returns from the whole method, not
                                    // just from this layout node.
                                    if (!shouldContinue) return
                                } else if ((self.kindSet and 0x40000) != 0 && self is LayoutNode2) {
                                    var count = 0
                                    var child = (self as LayoutNode2).head
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                self = child
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (self != null) {
                                                    mutableVector.add(self)
                                                    self = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Same stack handling as findAncestorByKey: pop yields the next
                                // pending delegate, or null to leave this chain node.
                                self = LayoutNodeFinder.pop(mutableVector)
                            }
                        }
                        node = node.parent
                    }
                }
                // After the root's chain, layoutNode becomes null and the method returns.
                layoutNode = layoutNode.parent
                node = layoutNode?.nodes?.tail
            }
        }

        /**
         * Visits ancestors that are the same kind of provider as consumerNode. A node qualifies
         * only when its value equals consumerNode.value and its runtime class is exactly
         * consumerNode's class, so subclasses do not match. A false from bunBun stops the walk.
         */
        @JvmStatic
        fun visitAncestors(consumerNode: ValueProvider12, bunBun: (ValueProvider12) -> Boolean) {
            // consumerNode must also be a Modifier.Node; any other ValueProvider12 fails this cast
            // with ClassCastException.
            val self = consumerNode as Modifier.Node
            if (!self.node.isAttached) {
                ErrorReporter.fail("visitAncestors called on an unattached node")
            }
            // Starting at the parent means consumerNode never visits itself, even though it would
            // match its own value and class.
            var node: Modifier.Node? = self.node.parent
            var layoutNode: LayoutNode? = LayoutNodeFinder.requireLayoutNode(consumerNode)
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (node != null) {
                        if ((node.kindSet and 0x40000) != 0) {
                            var mutableVector: NodeVector<Modifier.Node>? = null
                            var child: Modifier.Node? = node
                            while (child != null) {
                                var childCont = true
                                if (child is ValueProvider12) {
                                    if (consumerNode.value == child.value && consumerNode.javaClass == child.javaClass) {
                                        childCont = bunBun.invoke(child)
                                    }
                                    // Only a false result from a matching visit can stop the walk;
                                    // non-matching providers leave childCont true.
                                    if (!childCont) return
                                } else if ((child.kindSet and 0x40000) != 0 && child is LayoutNode2) {
                                    var index = 0
                                    var childX = (child as LayoutNode2).head
                                    while (childX != null) {
                                        if ((childX.kindSet and 0x40000) != 0) {
                                            index++
                                            if (index == 1) {
                                                child = childX
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (child != null) {
                                                    mutableVector.add(child)
                                                    child = null
                                                }
                                                mutableVector.add(childX)
                                            }
                                        }
                                        childX = childX.child
                                    }
                                    if (index == 1) {
                                        continue
                                    }
                                }
                                child = LayoutNodeFinder.pop(mutableVector)
                            }
                        }
                        node = node.parent
                    }
                }
                layoutNode = layoutNode.parent
                node = layoutNode?.nodes?.tail
            }
        }

        /**
         * Depth-first search below modifierNode for providers with the same value and the exact
         * runtime class, with action steering the walk. CancelTraversal returns at once.
         * SkipSubtreeAndContinueTraversal drops the rest of the current element's chain and its
         * child layout nodes. Any other result continues.
         */
        @JvmStatic
        fun visitDescendants(
            modifierNode: ValueProvider12,
            action: (ValueProvider12) -> TraversableNode.Companion.TraverseDescendantsAction
        ) {
            // Attachment is checked first and reported through ErrorReporter.fail.
            if (!modifierNode.createNode().isAttached) {
                ErrorReporter.fail("visitSubtreeIf called on an unattached node")
            }
            // elements is the work stack of chain starting points; it starts with room for 16 and
            // size 0.
            val elements = NodeVector<Modifier.Node>(arrayOfNulls(16), 0)
            val child = modifierNode.createNode().child
            // With no child in modifierNode's own chain, the walk starts from whatever
            // LayoutNodeFinder.addLayoutNodeChildren pushes for it. Otherwise it starts from that
            // child, below modifierNode.
            if (child == null) {
                LayoutNodeFinder.addLayoutNodeChildren(elements, modifierNode.createNode())
            } else {
                elements.add(child)
            }

            OUTER@ while (elements.size != 0) {
                // Taking from the end makes elements a stack, so the most recently added element
                // is explored first.
                val self = elements.removeAt(elements.size - 1) as Modifier.Node
                // An element whose aggregate kind set lacks the traversable bit has no traversable
                // node from there down its chain, so only its child layout nodes are queued.
                if ((self.aggregateChildKindSet and 0x40000) != 0) {
                    var subtreeBunBun: Modifier.Node? = self
                    // Walks down this chain through child links and stops early at a detached
                    // node.
                    while (subtreeBunBun != null && subtreeBunBun.isAttached) {
                        if ((subtreeBunBun.kindSet and 0x40000) != 0) {
                            var mostRecentlyProcessedNode: Modifier.Node? = subtreeBunBun
                            var subtreeParents: NodeVector<Modifier.Node>? = null
                            while (mostRecentlyProcessedNode != null) {
                                if (mostRecentlyProcessedNode is ValueProvider12) {
                                    // Nodes that fail the value or class check count as
                                    // ContinueTraversal and never reach action.
                                    val action2: TraversableNode.Companion.TraverseDescendantsAction =
                                        if (modifierNode.value == mostRecentlyProcessedNode.value && modifierNode.javaClass == mostRecentlyProcessedNode.javaClass) {
                                            action.invoke(mostRecentlyProcessedNode)
                                        } else {
                                            TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                                        }
                                    // CancelTraversal returns from the whole method and leaves any
                                    // queued elements unvisited.
                                    when (action2) {
                                        TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal -> return
                                        // continue@OUTER skips the rest of the chain and the
                                        // addLayoutNodeChildren call below for this element, so
                                        // nothing under it in that layout node's children is
                                        // visited. Elements already on the stack are still
                                        // processed.
                                        TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal -> continue@OUTER
                                        else -> {}
                                    }
                                } else if ((mostRecentlyProcessedNode.kindSet and 0x40000) != 0 && mostRecentlyProcessedNode is LayoutNode2) {
                                    // Delegates are flattened as in the ancestor walks: one
                                    // traversable delegate replaces the current node, and several
                                    // go onto subtreeParents.
                                    var node = (mostRecentlyProcessedNode as LayoutNode2).head
                                    var delegatedNodeCount = 0
                                    while (node != null) {
                                        if ((node.kindSet and 0x40000) != 0) {
                                            delegatedNodeCount++
                                            if (delegatedNodeCount == 1) {
                                                mostRecentlyProcessedNode = node
                                            } else {
                                                if (subtreeParents == null) {
                                                    subtreeParents = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (mostRecentlyProcessedNode != null) {
                                                    subtreeParents.add(mostRecentlyProcessedNode)
                                                    mostRecentlyProcessedNode = null
                                                }
                                                subtreeParents.add(node)
                                            }
                                        }
                                        node = node.child
                                    }
                                    if (delegatedNodeCount == 1) {
                                        continue
                                    }
                                }
                                // The delegate loop ends when subtreeParents is exhausted or was
                                // never created.
                                mostRecentlyProcessedNode = LayoutNodeFinder.pop(subtreeParents)
                            }
                        }
                        // Moves to the next node down the same chain once the current one and its
                        // delegates are done.
                        subtreeBunBun = subtreeBunBun.child
                    }
                }
                // Queues the child layout nodes of this element through
                // LayoutNodeFinder.addLayoutNodeChildren, which is how the walk moves below the
                // current layout node.
                LayoutNodeFinder.addLayoutNodeChildren(elements, self)
            }
        }

        /**
         * Same depth-first walk as visitDescendants, but a node goes to action whenever its value
         * equals key. There is no class check, so providers of any ValueProvider12 type that share
         * the key qualify.
         */
        @JvmStatic
        fun visitDescendantsByKey(modifierNode: Modifier.Node, key: String, action: (ValueProvider12) -> TraversableNode.Companion.TraverseDescendantsAction) {
            // modifierNode.node serves both for the attachment check and as the source of the
            // starting child.
            if (!modifierNode.node.isAttached) {
                ErrorReporter.fail("visitSubtreeIf called on an unattached node")
            }
            val elements = NodeVector<Modifier.Node>(arrayOfNulls(16), 0)
            val child = modifierNode.node.child
            if (child == null) {
                LayoutNodeFinder.addLayoutNodeChildren(elements, modifierNode.node)
            } else {
                elements.add(child)
            }

            OUTER@ while (elements.size != 0) {
                val self = elements.removeAt(elements.size - 1) as Modifier.Node
                if ((self.aggregateChildKindSet and 0x40000) != 0) {
                    var subtreeBunBun: Modifier.Node? = self
                    while (subtreeBunBun != null && subtreeBunBun.isAttached) {
                        if ((subtreeBunBun.kindSet and 0x40000) != 0) {
                            var mostRecentlyProcessedNode: Modifier.Node? = subtreeBunBun
                            var subtreeParents: NodeVector<Modifier.Node>? = null
                            while (mostRecentlyProcessedNode != null) {
                                if (mostRecentlyProcessedNode is ValueProvider12) {
                                    val consumerNode = mostRecentlyProcessedNode as ValueProvider12
                                    // Providers whose value differs from key are treated as
                                    // ContinueTraversal.
                                    val action2 =
                                    if (key == consumerNode.value) {
                                        action.invoke(consumerNode)
                                    } else {
                                        TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                                    }
                                    when (action2) {
                                        TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal -> return
                                        // Skipping abandons this element's remaining chain and its
                                        // child layout nodes, as in visitDescendants.
                                        TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal -> continue@OUTER
                                        else -> {}
                                    }
                                } else if ((mostRecentlyProcessedNode.kindSet and 0x40000) != 0 && mostRecentlyProcessedNode is LayoutNode2) {
                                    var node = (mostRecentlyProcessedNode as LayoutNode2).head
                                    var delegatedNodeCount = 0
                                    while (node != null) {
                                        if ((node.kindSet and 0x40000) != 0) {
                                            delegatedNodeCount++
                                            if (delegatedNodeCount == 1) {
                                                mostRecentlyProcessedNode = node
                                            } else {
                                                if (subtreeParents == null) {
                                                    subtreeParents = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (mostRecentlyProcessedNode != null) {
                                                    subtreeParents.add(mostRecentlyProcessedNode)
                                                    mostRecentlyProcessedNode = null
                                                }
                                                subtreeParents.add(node)
                                            }
                                        }
                                        node = node.child
                                    }
                                    if (delegatedNodeCount == 1) {
                                        continue
                                    }
                                }
                                mostRecentlyProcessedNode = LayoutNodeFinder.pop(subtreeParents)
                            }
                        }
                        subtreeBunBun = subtreeBunBun.child
                    }
                }
                // Child layout nodes are queued for every element that was not skipped or
                // cancelled.
                LayoutNodeFinder.addLayoutNodeChildren(elements, self)
            }
        }
    }

    /**
     * The base implementation throws NullPointerException. isActive, setActive and setSelected
     * must be overridden before they can be called without throwing.
     */
    open fun isActive(): Boolean {
        throw NullPointerException()
    }

    open fun setActive(value: Boolean) {
        throw NullPointerException()
    }

    open fun setSelected(selected: Boolean) {
        throw NullPointerException()
    }
}
