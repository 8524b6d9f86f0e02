/*
 * Iterates the children of one GroupSourceInfo. Each LocationHolder child becomes a TableGroup
 * over the table, and each nested GroupSourceInfo becomes a ValueIterable whose IndexedSerializer
 * carries sourceInfo and that child's position. Anything else is passed to b.b with a message.
 * hasNext is false when there are no children.
 */
package unnamed

import androidx.compose.runtime.b

class GroupInfoIterator(
    private val table: ComposeCompositionImpl,
    private val groupIndex: Int,
    private val group: GroupSourceInfo,
    private val sourceInfo: PlatformBridge?
) : Iterator<Any?> {
    private var index = 0
    /**
     * Table size is read once, at construction, and reused for every TableGroup.
     */
    private val size = table.size

    override fun hasNext(): Boolean {
        val children = group.children
        return children != null && index < children.size
    }

    override fun next(): Any? {
        val children = group.children
        // index is advanced here, so the child's own position is index - 1 below.
        val data = if (children != null) children[index++] else null
        return if (data is LocationHolder) TableGroup(
            table,
            data.location,
            size
        ) else if (data is GroupSourceInfo) ValueIterable(
            table,
            groupIndex,
            data,
            IndexedSerializer(
                sourceInfo,
                index - 1
            )
        ) else b.b("Unexpected group information structure")
    }
}
