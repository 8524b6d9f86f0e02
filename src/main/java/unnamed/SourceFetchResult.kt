/*
 * Fetch outcome pairing a file resource with an optional MIME type and data source.
 */
package unnamed

import coil3.decode.DataSource

internal data class SourceFetchResult(
    val source: ManagedFileResource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchOutcome
