/*
 * Keeps one composable lambda per item key for a lazy layout, so an item whose index and content
 * type are unchanged gets the same lambda instance on every call. Each lambda calls
 * saveableStateHolder.contentProvider with its key. Content types come from the cache first, then
 * from the item provider.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

class LazyItemComposableCache(
    internal val saveableStateHolder: ComposableContentSetter,
    internal val itemProviderFactory: ItemProviderSource,
) {
    private val entries = HashCapacity.newMap<Any, Entry>()

    fun composableLambda(index: Int, key: Any, contentType: Any?): Function2<Composer, Int, Unit> {
        val entry = entries
        val cached = entry.get(key)
        // A hit needs both index and content type to match; otherwise a fresh Entry with no lambda
        // is built and stored for the key.
        if (cached != null && cached.index == index && cached.content == contentType) {
            // The lambda is created on the first request and kept on the entry, so later hits
            // return the same instance.
            return (cached.lambda ?: composableLambdaInstance(818252804, true, { composer: Composer, changed: Int ->
                saveableStateHolder.contentProvider(key, composer, changed)
            }).also { cached.lambda = it }) as Function2<Composer, Int, Unit>
        }
        val newEntry = Entry(
            index = index,
            key = key,
            content = contentType,
        )
        entry.insertAt(key, newEntry)
        return (newEntry.lambda ?: composableLambdaInstance(818252804, true, { composer: Composer, changed: Int ->
            saveableStateHolder.contentProvider(key, composer, changed)
        }).also { newEntry.lambda = it }) as Function2<Composer, Int, Unit>
    }

    fun getContentType(key: Any?): Any? = if (key == null) null else entries.get(key).let { cached ->
        if (cached != null) cached.content
        else (itemProviderFactory.invoke() as LazyLayoutItemProvider).let { factory ->
            factory.getIndex(key).let { if (it != -1) factory.getContentType(it) else null }
        }
    }

    inner class Entry(var index: Int, val key: Any, val content: Any?) {
        var lambda: ComposableLambda? = null
    }
}
