/*
 * Searches and walks Compose slot-table groups. findAnchorIndex scans a group range depth-first
 * for the group that belongs to a given composition. collectNodeData, through a GroupReader, and
 * collectGroupData, through an OutputSink, climb from a group through its parents to the root. At
 * each level they hand the group's key, object key, source information and the anchor of the child
 * just left to a collector, then return the collector's list.
 */
package unnamed

object SlotTableUtils {
    @JvmStatic
    fun findAnchorIndex(
        slots: GroupReader,
        composition: ComposeSessionBase,
        start: Int,
        end: Int
    ): Int? {
        var index = start
        val array = slots.groups
        while (index < end) {
            // The value from getNodeKey is added to index to give the end of this group; for
            // example, index 2 with 5 gives 7. The loop then jumps there, skipping the group's
            // children.
            val endAnchor = getNodeKey(array, index) + index
            // A match needs key 206, object key b.e, and a ValueSource4 in slot 0 whose source is
            // a Composer.a whose c is the very same composition instance.
            if (slots.hasObjectKey(index) && slots.groupKey(index) == 206) {
                val identity = slots.objectKey(array, index)
                if (identity == androidx.compose.runtime.b.e) {
                    val session = slots.slotAt(index, 0) as? ValueSource4
                    val rememberedValue = session?.getSource()
                    val ref = rememberedValue as? androidx.compose.runtime.Composer.a
                    if (ref?.c === composition) {
                        return index
                    }
                }
            }

            if (slots.hasNestedGroups(index)) {
                // Recurses only into the children, from index+1 up to endAnchor, so the first
                // match in pre-order is returned; null means no group in [start, end) matched.
                val found = findAnchorIndex(
                    slots,
                    composition,
                    index + 1,
                    endAnchor
                )
                if (found != null) {
                    return found
                }
            }

            index = endAnchor
        }
        return null
    }

    @JvmStatic
    fun collectNodeData(
        slots: GroupReader,
        index: Int,
        anchor: Int?
    ): ArrayList<*> {
        var prevAnchor: Any? = anchor
        val collector = NodeCollector(slots)
        var node = index
        var parent = slots.parent(node)
        var data = slots.anchor(node)
        // The loop ends once parent gives a negative index, so the list runs from the starting
        // group up to the root.
        while (node >= 0) {
            val isNode = slots.isNode(node)
            val key = if (isNode) {
                slots.objectKey(slots.groups, node)
            } else {
                androidx.compose.runtime.Composer.Empty
            }
            collector.d(
                slots.groupKey(node),
                key,
                slots.table.sourceInformationOf(node),
                prevAnchor
            )

            if (parent >= 0) {
                // Before stepping up, the current group's anchor becomes the prev value passed for
                // its parent.
                val newNode = data
                prevAnchor = newNode

                val newData = slots.anchor(parent)
                val newParent = slots.parent(parent)
                node = parent
                data = newData
                parent = newParent
            } else {
                prevAnchor = data
                node = parent
            }
        }

        return collector.a_4
    }

    @JvmStatic
    fun collectGroupData(
        scope: OutputSink,
        anchor: Int?,
        index: Int,
        end: Int?
    ): List<*> {
        var prev: Any? = anchor

        if (scope.closed) {
            return emptyList<Any>()
        }

        if (scope.groupCount() == 0) {
            return emptyList<Any>()
        }

        val builder: androidx.compose.runtime.tooling.a = ConverterAdapter(scope)
        var offset = end ?: run {
            val next = scope.parentIndex
            if (next >= 0) next else scope.parentOf(scope.groups, index)
        }

        if (anchor == null) {
            // With no anchor given, prev starts as the slot distance from the group's data start
            // to currentSlot, plus the slotOffset stored for index in infoMap, or 0 when there is
            // no entry.
            val rawIndex = scope.currentSlot - scope.dataIndex(scope.groups, scope.addressOf(index))
            val stalePrev = scope.infoMap?.get(index) as ActiveQueue?
            val resolvedPrev = stalePrev?.slotOffset ?: 0
            prev = rawIndex + resolvedPrev
        }

        // Groups are stored as five ints each
        var start = index
        var key: Int
        // If index addresses past the group array, for example address 10 with 50 ints, the walk
        // starts from offset, its parent, instead.
        if (scope.addressOf(index) * 5 < scope.groups.size) {
            key = scope.groupKey(index)
        } else {
            val next = if (offset >= 0) {
                scope.parentOf(scope.groups, offset)
            } else {
                offset
            }
            key = scope.groupKey(offset)
            start = offset
            offset = next
        }

        while (start >= 0) {
            val address = scope.addressOf(start)
            builder.d(
                key,
                if ((scope.groups[address * 5 + 1] and 0x20000000) != 0) {
                    scope.objectKey(start)
                } else {
                    androidx.compose.runtime.Composer.Empty
                },
                scope.groupSourceInformation(start),
                prev
            )

            prev = scope.anchor(start)
            if (offset >= 0) {
                val nextOffset = scope.parentOf(scope.groups, offset)
                key = scope.groupKey(offset)
                start = offset
                offset = nextOffset
            } else {
                start = offset
            }
        }

        return builder.a_4
    }
}
