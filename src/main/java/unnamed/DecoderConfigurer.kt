/*
 * Configures an Android ImageDecoder from Coil request options once the source dimensions are
 * known. It computes a destination size and sets a target size when scaling is needed. It also
 * applies the allocator, memory policy, color space and premultiplication choices. The downscale
 * result is written through a shared Ref so that the caller can read it after decoding.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil3.size.Precision
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
* DecoderConfigurer sets the target size and decode options of an ImageDecoder once the image header is known.
*/
class DecoderConfigurer(
   private val options: coil3.decode.c,
   private val downscaled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
   override fun onHeaderDecoded(
      decoder: ImageDecoder,
      info: ImageDecoder.ImageInfo,
      source: ImageDecoder.Source,
   ) {
      val size = info.size
      val srcWidth = size.width
      val srcHeight = size.height
      val requestOptions: RequestOptions = options.c

      val dstSize = SizeCalculator.computeDstSize(
         srcWidth,
         srcHeight,
         requestOptions.size,
         requestOptions.scale,
         coil3.d.b(requestOptions, SizeResolverKeys.maxSize),
      )
      // The destination size is packed as width in the upper and height in the lower 32 bits.
      val scaledWidth = (dstSize shr 32).toInt()
      val scaledHeight = (dstSize and 0xffffffffL).toInt()

      // A target size is set only when both source dimensions are positive and differ from the
      // destination. Downscaling always sets it, while upscaling sets it only under
      // Precision.EXACT. For example, 4000x3000 with multiplier 0.25 targets 1000x750. Outside
      // this branch, downscaled is left unchanged.
      if (srcWidth > 0 && srcHeight > 0 && (srcWidth != scaledWidth || srcHeight != scaledHeight)) {
         val multiplier =
            SizeCalculator.computeSizeMultiplier(srcWidth, srcHeight, scaledWidth, scaledHeight, requestOptions.scale, coil3.d.b(requestOptions, SizeResolverKeys.maxSize))

         val isDownscaled = multiplier < 1.0
         downscaled.element = isDownscaled

         if (isDownscaled || (requestOptions.precision == Precision.EXACT)) {
            decoder.setTargetSize(
               (srcWidth * multiplier).roundToInt(),
               (multiplier * srcHeight).roundToInt(),
            )
         }
      }

      decoder.setOnPartialImageListener(PartialImageHandler())
      // Only the HARDWARE bitmap config selects the hardware allocator; every other config uses
      // software.
      decoder.allocator = if (DecodeOptionKeys.bitmapConfig(requestOptions) == Bitmap.Config.HARDWARE) {
         ImageDecoder.ALLOCATOR_HARDWARE
      } else {
         ImageDecoder.ALLOCATOR_SOFTWARE
      }
      decoder.memorySizePolicy = if (!coil3.d.b(requestOptions, DecodeOptionKeys.preferLowMemory)!!) {
         ImageDecoder.MEMORY_POLICY_DEFAULT
      } else {
         ImageDecoder.MEMORY_POLICY_LOW_RAM
      }
      if (coil3.d.b(requestOptions, DecodeOptionKeys.colorSpace) != null) {
         decoder.targetColorSpace = coil3.d.b(requestOptions, DecodeOptionKeys.colorSpace)
      }
      // Unpremultiplied output is required exactly when premultipliedAlpha is false.
      decoder.isUnpremultipliedRequired = !coil3.d.b(requestOptions, DecodeOptionKeys.premultipliedAlpha)!!
   }
}
