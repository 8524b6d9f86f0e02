/*
 * Builds memory-cache keys for image requests and decides whether a cached entry may serve a
 * request. computeMemoryCacheKey asks registered keyers for a base key and adds the requested size
 * as an extra when the list read through coil3.d.a is non-empty. readFromMemoryCache looks that
 * key up, then rejects the entry if the request's policy forbids reads, the bitmap config is not
 * allowed, a stored size differs, or the image's scale against the target does not meet the
 * precision. A null result from either method means no cache use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.graphics.Bitmap
import coil3.RealImageLoader
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import unnamed.Dimension as SizeDimension
import kotlin.math.abs

/**
 * A class that wraps the memory cache lookup and verification.
 */
class MemoryCacheResolver(
    val imageLoader: RealImageLoader,
    builder: ImageRequestBuilder
) {

    fun readFromMemoryCache(
        request: RequestData,
        cacheKey: ImageMemoryCache.Key,
        size: Size2,
        scale: Scale
    ): ImageMemoryCache.Value? {
        // Check if we're allowed to read from the memory cache.
        val memoryCachePolicy = request.memoryCachePolicy
        val precision = request.precision
        // When the policy's a() returns false, no lookup happens.
        if (!memoryCachePolicy.a()) return null

        // A missing memory cache and a missing entry both return null.
        val value = imageLoader.d()?.get(cacheKey) ?: return null

        // Check that the image is safe to return to the request target.
        val image = value.image
        // Only bitmap images get the config check, and a bitmap without a config is treated as
        // ARGB_8888.
        val config = if (image is BitmapImage) image.byteCount.config ?: Bitmap.Config.ARGB_8888 else null
        if (config != null && !ImageRequestBuilder.isHardwareAllowed(request, config)) return null

        // Check that the image is safe to return to the image view.
        val size2 = cacheKey.extras["coil#size"]
        // A size stored in the key, as written by computeMemoryCacheKey, must match the requested
        // size's string exactly; only keys without it fall through to the dimension check.
        if (size2 != null) {
            if (size2 != size.toString()) {
                return null
            }
        } else {
            val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
            // Because && binds tighter than ||, this reads as isSampled || (size not ZERO &&
            // precision not INEXACT).
            if (isSampled || size != Size2.ZERO && precision != Precision.INEXACT) {
                val width = image.width
                val height = image.height
                val defaultSize = if (image is BitmapImage) {
                    coil3.d.a(request, ImageLoaderDefaults.defaultCaches)
                } else {
                    Size2.ZERO
                }
                // Dimensions that are not in pixels count as unbounded.
                val dstWidth = ((size.width as? SizeDimension.Pixels)?.px ?: Int.MAX_VALUE)
                    .coerceAtMost((defaultSize.width as? SizeDimension.Pixels)?.px ?: Int.MAX_VALUE)
                val dstHeight = ((size.height as? SizeDimension.Pixels)?.px ?: Int.MAX_VALUE)
                    .coerceAtMost((defaultSize.height as? SizeDimension.Pixels)?.px ?: Int.MAX_VALUE)
                // For example, a 200x100 target and a 400x400 image give width and height ratios
                // of 0.5 and 0.25. FIT keeps the smaller ratio, 0.25, with a delta of |100−400| =
                // 300, while FILL keeps 0.5 with a delta of |200−400| = 200.
                var multiplier = dstWidth / width.toDouble()
                val dstMultiplier = dstHeight / height.toDouble()
                // If either side is unbounded, FIT is forced; the Int.MAX_VALUE side then has a
                // huge ratio, so FIT picks the other side.
                val resolvedScale = if (dstWidth == Int.MAX_VALUE || dstHeight == Int.MAX_VALUE) Scale.FIT else scale
                val dstHalfDelta = when (resolvedScale) {
                    Scale.FILL -> {
                        if (multiplier > dstMultiplier) {
                            abs(dstWidth - width)
                        } else {
                            multiplier = dstMultiplier
                            abs(dstHeight - height)
                        }
                    }
                    Scale.FIT -> {
                        if (multiplier < dstMultiplier) {
                            abs(dstWidth - width)
                        } else {
                            multiplier = dstMultiplier
                            abs(dstHeight - height)
                        }
                    }
                    else -> {
                        CrashManager.reportUnreachable()
                        return null
                    }
                }
                // A difference of 0 or 1 pixel accepts the entry whatever the precision.
                if (dstHalfDelta > 1) {
                    when (precision) {
                        // EXACT needs the chosen ratio to be exactly 1.0. INEXACT accepts only a
                        // ratio of 1.0 or below, meaning the cached image is at least as large as
                        // needed, so in the example above 0.25 passes INEXACT but fails EXACT.
                        Precision.EXACT -> if (multiplier != 1.0) return null
                        Precision.INEXACT -> if (!(multiplier <= 1.0)) return null
                        else -> {
                            CrashManager.reportUnreachable()
                            return null
                        }
                    }
                }
            }
        }

        // The entry has passed every check that applied.
        return value
    }

    /**
     * Compute the memory cache key.
     */
    fun computeMemoryCacheKey(
        request: RequestData,
        data: Any,
        sizeOption: ImageRequestOptions,
        options: coil3.b
    ): ImageMemoryCache.Key? {
        // Skip this step if the memory cache is disabled.
        if (request.memoryCachePolicy == CachePolicy.DISABLED) return null

        // Use the first keyer that accepts the data and yields a key.
        val key = imageLoader.d_3.c.firstNotNullOfOrNull { (keyer, type) ->
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                keyer as Keyer<Any>
                keyer.key(data, sizeOption)
            } else {
                null
            }
        } ?: return null
        // A non-empty extra list puts the requested size into the key.
        if (coil3.d.a(request, ImageLoaderDefaults.defaultEmptyList).isNotEmpty()) {
            // A copy is made so that the request's own parameters map is not modified.
            val extras = LinkedHashMap(request.parameters)
            extras["coil#size"] = sizeOption.size.toString()

            return ImageMemoryCache.Key(key, extras)
        }

        // Without the size extra, readFromMemoryCache uses the dimension check instead of string
        // matching.
        return ImageMemoryCache.Key(key, request.parameters)
    }
}
