/*
 * Bridges a lazy list to its item builder. Counts, keys and content types come from the builder's
 * intervals, and keyIndexMap is consulted first for keys and key lookups. Item composes each entry
 * inside a pinnable wrapper tied to listState. Equality and the hash depend only on the builder,
 * so providers that share a builder compare equal.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

class LazyListItemProvider(
    val listState: LazyListState,
    val itemsProvider: LazyItemsBuilder,
    override val pinnedItems: PinnedItems,
    override val keyIndexMap: g
) : LazyListBinding {
    override fun getItemCount() = itemsProvider.getIntervals().size

    override val spanProvider: SpanProvider
        get() = EmptySpanProvider

    override fun getKey(index: Int): Any {
        // The answer from keyIndexMap wins. The builder's key is used only when that answer is
        // null.
        return keyIndexMap.a(index) ?: itemsProvider.getKey(index)
    }

    override fun getKeyIndex(key: Any) = keyIndexMap.c(key)

    override fun getContentType(index: Int): Any? {
        val itemBlock = itemsProvider.getIntervals().get(index)
        // The interval's type function takes an index local to the interval. With an interval
        // starting at 5, index 7 becomes 2.
        return itemBlock.value.getType().invoke(index - itemBlock.startIndex)
    }

    override fun Item(index: Int, key: Any, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-462424778)
        var i = (if (composerImpl.changed(index)) 4 else 2) or changed
        i = i or if (composerImpl.changedInstance(key)) 32 else 16
        i = i or if (composerImpl.changed(this)) 256 else 128
        // When index, key and this are all unchanged, the flags are 2|16|128 = 146 under mask 147,
        // so the body may be skipped.
        if (composerImpl.shouldExecute(i and 147 != 146, i and 1)) {
            PinnableItemContent.render(key, index, listState.s,
                composableLambda(composerImpl, -824725566, true, LazyItemLambda(this, index)), composerImpl, i shr 3 and 14 or 3072 or (i shl 3 and 112))
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The registered ItemRetry lets this group restart with the same index, key and changed
        // flags.
        composerImpl.endRestartGroup()?.let { it.d = ItemRetry(this, index, key, changed) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProvider) return false
        return itemsProvider == other.itemsProvider
    }

    override fun hashCode(): Int {
        return itemsProvider.hashCode()
    }
}
