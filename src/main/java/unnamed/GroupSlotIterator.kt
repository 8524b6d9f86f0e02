package unnamed

import androidx.compose.runtime.b
import androidx.compose.runtime.composer.linkbuffer.a

/**
 * Read-only iterator over groupInfo.items; remove always throws.
 */
internal class GroupSlotIterator(
    val linkBuffer: a,
    val depth: Int,
    val groupInfo: GroupNode,
    val slotTable: PlatformBridge,
) : Iterator<Any> {
    private var index = 0
    /**
     * Read once at construction; every range returned by next ends at this position.
     */
    val bufferEnd: Int = linkBuffer.f

    override fun hasNext(): Boolean {
        val items = groupInfo.items
        // A null items list is treated as an empty group.
        return items != null && index < items.size
    }

    override fun next(): Any {
        // Technically this should throw NoSuchElementException if there isn't another item,
        // but that is unlikely in correct code so avoid extra checks.
        val item = groupInfo.items?.get(index++)
        return if (item is AddressValue) {
            LinkBufferRange(linkBuffer, item.address, bufferEnd)
        } else if (item is GroupNode) {
            // index has already been advanced, so index - 1 is this item's own position.
            BufferIterable(linkBuffer, depth, item, SlotRef(slotTable, index - 1))
        } else b.b("Unexpected group information structure")
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
