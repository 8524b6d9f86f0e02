/*
 * Picks an ImageDecoder.Source for a managed file resource on API 28 and above. A handle on the
 * system file system is decoded straight from its file. Otherwise the metadata type chooses an
 * asset, asset descriptor, app resource or byte buffer source. Null means no source fits.
 */
package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.annotation.RequiresApi
import okio.FileSystem

@RequiresApi(Build.VERSION_CODES.P)
fun createImageSource(source: ManagedFileResource, options: ImageRequestOptions): ImageDecoder.Source? {
    if (source.fileSystem == FileSystem.SYSTEM) {
        val handle = source.handle
        if (handle != null) {
            return ImageDecoder.createSource(handle.toFile())
        }
    }
    val metadata = source.metadata
    return when {
        metadata is ErrorMessage -> {
            ImageDecoder.createSource(options.context.assets, metadata.message)
        }
        // The callable form of createSource exists only from API 29, which is why this branch also
        // checks the version.
        metadata is AssetDescriptorHolder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            try {
                val assetFileDescriptor = metadata.descriptor
                // Seeks the descriptor to startOffset before handing it over, so decoding begins
                // at the asset's own bytes rather than wherever the descriptor was left. A failed
                // seek yields null.
                Os.lseek(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    OsConstants.SEEK_SET
                )
                ImageDecoder.createSource { assetFileDescriptor }
            } catch (e: ErrnoException) {
                null
            }
        }
        // Only entries that name this app's own package are decoded from its resources. Any other
        // entry falls to the later branches.
        metadata is TokenEntry && metadata.name == options.context.packageName -> {
            ImageDecoder.createSource(options.context.resources, metadata.value)
        }
        metadata is ByteBufferMetadata -> ImageDecoder.createSource(metadata.buffer)
        else -> null
    }
}
