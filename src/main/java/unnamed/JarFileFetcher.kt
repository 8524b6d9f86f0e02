/*
 * Loads an image stored inside a jar. It splits a jar:file URI at '!', opens the jar as a zip file
 * system and reads the entry as a disk source with a guessed MIME type. The nested Factory accepts
 * only the jar:file scheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.webkit.MimeTypeMap
import coil3.RealImageLoader
import coil3.Uri as ConvertedValue2
import coil3.decode.DataSource
import java.util.Locale
import okio.Path.Companion.toPath

class JarFileFetcher(
    val uri: ConvertedValue2,
    val options: ImageRequestOptions,
) : ImageFetcher {

    override suspend fun load(): LoadResult? {
        // A URI without a path is treated as empty and so fails the '!' check.
        val ssp = uri.path ?: ""
        // The part before '!' names the jar, the part after it the entry inside.
        val split = StringUtils.indexOf(ssp, '!', 0, 6)
        if (split == -1) {
            CallbackHelper.throwIllegalState(uri, "Invalid jar:file URI: ")
            return null
        }

        val jarString = ssp.substring(0, split)
        // For example, /app/lib.jar!/img/a.png gives jar /app/lib.jar and entry /img/a.png,
        // dropping the '!'.
        val entryString = ssp.substring(split + 1, ssp.length)

        val jarPath = jarString.toPath(false)
        val entryPath = entryString.toPath(false)
        val fileSystem = ZipFileSystems.open(jarPath, options.fileSystem, CaseMapper(29))
        val source = ImageSources.create(entryPath, fileSystem)

        val name = entryPath.fileName()
        val extension = StringUtils.substringAfterLast('.', name, "")
        // With no extension the type stays null.
        var type: String? = if (StringUtils.isBlank(extension)) {
            null
        } else {
            val lowercaseExtension = extension.lowercase(Locale.ROOT)
            // The local table is checked before the platform MimeTypeMap. Both get the lower-cased
            // extension, so PNG and png match alike.
            MimeTypeTable.byExtension[lowercaseExtension] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercaseExtension)
        }

        return SourceLoadResult(
            source,
            type,
            DataSource.DISK
        )
    }

    class Factory : ImageFetcher.Factory<ConvertedValue2> {

        override fun create(data: ConvertedValue2, options: ImageRequestOptions, imageLoader: RealImageLoader): ImageFetcher? = when {
            data.scheme != "jar:file" -> null
            else                      -> JarFileFetcher(data, options)
        }
    }
}
