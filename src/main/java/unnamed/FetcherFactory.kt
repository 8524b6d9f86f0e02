/*
 * Describes a source of Coil network fetcher factories tied to a class reference, with a priority
 * of zero unless an implementer overrides it.
 */
package unnamed

import coil3.network.NetworkFetcher
import kotlin.jvm.internal.ClassReference

interface FetcherFactory<T : Any> {
    fun type(): ClassReference
    fun create(): NetworkFetcher.Factory

    val fetcherPriority: Int get() = 0
}
