/*
 * Decides slot reuse for a subcompose layout by content type, which keyMapper supplies for each
 * slot id; a slot may be reused only for one whose content type is equal.
 */
package unnamed

import androidx.collection.mutableObjectIntMapOf
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

class RecycleLimitPolicy(
    private val keyMapper: LazyItemComposableCache
) : SubcomposeSlotReusePolicy {
    private val recycleCounts = mutableObjectIntMapOf<Any?>()

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        keyMapper.getContentType(slotId) == keyMapper.getContentType(reusableSlotId)

    // Keeps at most 7 reusable slots per content type.
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        // Counts are rebuilt on every call. For example, ten slots of one type keep the first
        // seven visited and the other three are removed.
        recycleCounts.clear()
        slotIds.forEach { slotData ->
            val contentType = keyMapper.getContentType(slotData)
            val recycled = recycleCounts.getOrDefault(contentType, 0)
            if (recycled == 7) {
                slotIds.remove(slotData)
            } else {
                recycleCounts[contentType] = recycled + 1
            }
        }
    }
}
