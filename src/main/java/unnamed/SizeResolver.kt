package unnamed

import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

object SizeResolver {
  @JvmStatic
  fun calculateSize(
    imageWidth: Int,
    imageHeight: Int,
    size: Size,
    scale: Scale,
    target: Size,
  ): Long {
    var w = imageWidth
    var h = imageHeight
    // With Size.ORIGINAL the image's own dimensions are kept; otherwise each undefined dimension
    // becomes a sentinel, Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT.
    if (size != Size.ORIGINAL) {
      w = resolveDimension(size.width, scale)
      h = resolveDimension(size.height, scale)
    }
    when (val maxWidth = target.width) {
      is Dimension.Pixels -> {
        // Sentinels pass through unclamped, so the caller can still tell an undefined dimension;
        // only a concrete width above the target's pixels is capped.
        if (w != Int.MIN_VALUE && w != Int.MAX_VALUE && w > maxWidth.px) w = maxWidth.px
      }
      else -> {}
    }
    when (val maxHeight = target.height) {
      is Dimension.Pixels -> {
        if (h != Int.MIN_VALUE && h != Int.MAX_VALUE && h > maxHeight.px) h = maxHeight.px
      }
      else -> {}
    }
    // Width in the high 32 bits, height in the low 32 bits.
    return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
  }

  @JvmStatic
  fun calculateScale(
    imageWidth: Int,
    imageHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: Scale,
    size: Size,
  ): Double {
    val scaleX = dstWidth.toDouble() / imageWidth
    val scaleY = dstHeight.toDouble() / imageHeight
    var outScale =
      when (scale) {
        Scale.FILL -> max(scaleX, scaleY)
        Scale.FIT -> min(scaleX, scaleY)
      }
    // Pixel sizes cap the scale from above: an image 400 wide with a 200 px width gives sx = 0.5,
    // so the result never exceeds 0.5.
    when (size.width) {
      is Dimension.Pixels -> {
        val sx = (size.width as Dimension.Pixels).px.toDouble() / imageWidth
        if (outScale > sx) outScale = sx
      }
      else -> {}
    }
    when (size.height) {
      is Dimension.Pixels -> {
        val sy = (size.height as Dimension.Pixels).px.toDouble() / imageHeight
        if (outScale > sy) outScale = sy
      }
      else -> {}
    }
    return outScale
  }

  // Undefined dimensions resolve to a sentinel that depends on the scale mode.
  private fun resolveDimension(dimension: Dimension, scale: Scale) =
    when (dimension) {
      is Dimension.Pixels -> dimension.px
      else ->
        when (scale) {
          Scale.FILL -> Int.MIN_VALUE
          Scale.FIT -> Int.MAX_VALUE
        }
    }
}
