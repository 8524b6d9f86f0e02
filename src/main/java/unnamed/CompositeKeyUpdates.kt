package unnamed

import androidx.compose.runtime.Composer

/**
 * Composite key hash write plus per-pass node block, as in the update block of a hand-built layout
 * node. Same operation as [NodeUpdater.setCompositeKeyHash], under the name its callers use.
 */
object CompositeKeyUpdates {

    /** Writes [hash] with [setter] when it changed, then runs [block] on the same node. */
    @JvmStatic
    fun <T> setKeyHashAndUpdate(
        hash: Int,
        composer: Composer,
        setter: T.(Int) -> Unit,
        blockComposer: Composer,
        block: T.() -> Unit,
    ) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, blockComposer, block)
    }
}
