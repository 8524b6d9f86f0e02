/*
 * Callback, run with a composition, that prunes observations an owner scope recorded in earlier
 * generations. It acts only while the owner's generation still equals the expected one, the owner
 * still holds this same map, and the composition is a CompositionImpl. For each map entry whose
 * stored generation differs, it removes the owner from that object's observations. It also drops
 * derived-state bookkeeping once nothing observes the object any more, then deletes the entry from
 * the map.
 */
package unnamed

import androidx.compose.runtime.ScopeUpdateScope
class SnapshotStateRemover(owner: ScopeUpdateScope, private val expectedGeneration: Int, private val objectSet: ScatterIntValueMap<Any>) : (Any?) -> Unit {
    val owner = owner
    public override fun invoke(next: Any?) {
        // The cast throws if the argument is not a Composition.
        val composer = next as Composition
        val owner = owner
        if (owner.e == expectedGeneration) {
            if (objectSet == owner.f && composer is CompositionImpl) {
                // Walks the occupied slots of the map and drops every entry recorded under another generation
                val metadata = objectSet.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips metadata words whose eight control bytes all mark free slots.
                        if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For i below lastIndex this gives 8. At i equal to lastIndex, the
                            // inverse of 0 is -1, whose top bit gives 1, so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A control byte below 128 marks an occupied slot, and the shift
                                // at the end moves to the next slot's byte.
                                if ((slot and 0xffL) < 128L) {
                                    val index = (i shl 3) + j
                                    val key = objectSet.keys[index]
                                    val shouldRemove = objectSet.values[index] != expectedGeneration
                                    if (shouldRemove) {
                                        val observations = composer.observations
                                        ScopeMapUtils.remove(observations, key, owner)
                                        if (key is DerivedStateValue) {
                                            // The derived state's scope is removed only when no
                                            // other observation of it remains.
                                            if (!observations.contains(key)) {
                                                ScopeMapUtils.removeScope(composer.derivedStates, key)
                                            }
                                            owner.g?.remove(key)
                                        }
                                    }
                                    if (shouldRemove) {
                                        // Removal comes after the bookkeeping and does not affect
                                        // the local copy of the current word being scanned.
                                        objectSet.removeValueAt(index)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A count below eight means the last word was handled, so the walk
                            // ends.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
        }
    }
}
