/*
 * Builds an image cache key for local file URIs, with a null or "file" scheme, by appending the
 * file's last-modified milliseconds, e.g. "<uri>-12345". It returns null for other schemes,
 * missing paths, android_asset paths, or when the ADD_LAST_MODIFIED check fails.
 */
package unnamed

internal class CacheKeyer : CacheKeyFormatter {
    override fun format(data: Any, options: ImageRequestOptions): String? {
        val data = data as ImageUri
        if (!(data.scheme == null || data.scheme == "file")) return null
        data.path ?: return null

        if (data.scheme == "file" && data.pathSegments().firstOrNull() == "android_asset") return null

        if (!coil3.d.b(options, FileCacheKeys.ADD_LAST_MODIFIED)) return null
        val snapshotPath = data.filePath() ?: return null
        val metadata = options.fileSystem.metadata(FilePath.of(snapshotPath, false))
        val lastModifiedAtMillis = metadata.lastModifiedAtMillis
        return "$data-$lastModifiedAtMillis"
    }
}
