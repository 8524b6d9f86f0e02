/*
 * Handles coil3 Uri values with a fetcher priority of 2, and builds a new NetworkFetcher nested
 * object from IndexedLambda(1) on every read of fetcher.
 */
package unnamed

import coil3.network.NetworkFetcher
import coil3.Uri as ConvertedValue2
import kotlin.reflect.KClass

internal class NetworkFetcherFactory : FetcherFactory<ConvertedValue2> {
    override fun type(): KClass<ConvertedValue2> {
        return ConvertedValue2::class
    }

    override val fetcherPriority: Int
        get() {
            return 2
        }

    override val fetcher: NetworkFetcher.a
        get() = NetworkFetcher.a(IndexedLambda(1))
}
