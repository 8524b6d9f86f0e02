package unnamed

import androidx.compose.runtime.composer.linkbuffer.a

class LinkBufferIterator(
    val table: a,
    var index: Int
) : Iterator<Any> {
    /**
     * Captured once. Each call to next() compares it against the live count and fails on any
     * change.
     */
    val expectedModCount = table.f

    init {
        // Construction fails when the table's e field is non-null.
        if (table.e != null) {
            ModificationErrors.concurrentModification()
        }
    }

    override fun hasNext(): Boolean {
        // -1 marks the end of the link chain
        return index != -1
    }

    override fun next(): Any {
        if (table.f != expectedModCount) {
            ModificationErrors.concurrentModification()
        }
        val current = index
        // The link to the next entry is stored right after the entry
        index = table.d.a_4[current + 1]
        return LinkBufferRange(table, current, expectedModCount)
    }
}
