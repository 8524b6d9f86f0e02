/*
 * Holds the settings for one Coil image request: the context, target size, scale, precision,
 * optional disk cache key, file system, memory, disk and network cache policies, and extras. It
 * gives value equality and hashing over all ten fields, plus a readable string form.
 */
package unnamed

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale

class ImageRequestOptions(
    val context: Context,
    val size: Size2,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: okio.FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: coil3.Extras,
) {
    override fun toString(): String {
        return ("Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale +
                ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey +
                ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy +
                ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy +
                ", extras=" + this.extras + ")")
    }

    override fun hashCode(): Int {
        var h = this.context.hashCode()
        h = h * 31 + this.size.hashCode()
        h = h * 31 + this.scale.hashCode()
        h = h * 31 + this.precision.hashCode()
        // A null disk cache key adds 0 to the hash.
        h = h * 31 + (this.diskCacheKey?.hashCode() ?: 0)
        h = h * 31 + this.fileSystem.hashCode()
        h = h * 31 + this.memoryCachePolicy.hashCode()
        h = h * 31 + this.diskCachePolicy.hashCode()
        h = h * 31 + this.networkCachePolicy.hashCode()
        // The extras are hashed through their map form.
        return h * 31 + this.extras.asMap().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageRequestOptions) {
            return false
        }

        val h2a1 = other
        // The contexts are compared with equals, not by reference.
        if (!this.context.equals(h2a1.context)) return false
        if (this.size != h2a1.size) return false
        if (this.scale != h2a1.scale) return false
        if (this.precision != h2a1.precision) return false
        // This is Kotlin's equals for nullable receivers, so two null keys count as equal and null
        // against a key does not.
        if (!this.diskCacheKey.equals(h2a1.diskCacheKey)) return false
        if (this.fileSystem != h2a1.fileSystem) return false
        if (this.memoryCachePolicy != h2a1.memoryCachePolicy) return false
        if (this.diskCachePolicy != h2a1.diskCachePolicy) return false
        // The extras are checked last, and only after every other field has matched.
        return if (this.networkCachePolicy != h2a1.networkCachePolicy) false else this.extras == h2a1.extras
    }

}
