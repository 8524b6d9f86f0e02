/*
 * Loads images from local file URIs. The Factory accepts only data with no scheme or a file
 * scheme, a non-null uri and no leading android_asset segment. load turns the URI into an okio
 * path, opens a source on the request's file system and guesses the MIME type from the file
 * extension. The result is always marked as coming from disk.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.webkit.MimeTypeMap
import coil3.RealImageLoader
import coil3.Uri as ConvertedValue2
import coil3.decode.DataSource
import okio.Path.Companion.toPath

internal class FileFetcher(
    private val file: ConvertedValue2,
    private val options: ImageRequestOptions,
) : ImageFetcher {

    override suspend fun load(): FetchResult? {
        // A URI without a file path fails the load with an IllegalStateException-style error
        // instead of returning null.
        val filePath = file.filePath()
            ?: throwIllegalState("filePath == null")

        // The path is taken as given without normalizing, so segments such as ".." are kept.
        val path = filePath.toPath(false)
        val source = ImageSourceFactory.create(
            source = path,
            fileSystem = options.fileSystem
        )

        // Find the MIME type by looking for the file extension in the file name.
        val mimeType = path.name.substringAfterLast('.', "")
            .takeUnless { it.isBlank() }
            ?.lowercase()
            ?.let { extension ->
                MimeTypeTable.extensions[extension]
                    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }

        // mimeType is null when the name has no extension or no table knows it. For example,
        // "photo.JPG" is looked up as "jpg", while "README" gives null.
        return SourceFetchResult(
            source = source,
            mimeType = mimeType,
            dataSource = DataSource.DISK,
        )
    }

    class Factory : ImageFetcherFactory<ConvertedValue2> {

        override fun create(
            data: ConvertedValue2,
            options: ImageRequestOptions,
            imageLoader: RealImageLoader
        ): ImageFetcher? {
            // Only plain file data is handled here; assets under "android_asset" are left to other fetchers.
            if ((data.scheme != null && data.scheme != "file") ||
                data.uri == null ||
                (data.scheme == "file" && data.pathSegments().firstOrNull() == "android_asset")
            ) {
                // For example, a content scheme is rejected, while data with no scheme passes the
                // first test even if its path starts with android_asset.
                return null
            }
            return FileFetcher(data, options)
        }
    }
}
