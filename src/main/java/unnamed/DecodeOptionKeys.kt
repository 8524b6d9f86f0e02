package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

/**
 * Coil's decode option keys (the extras read through Options.getExtra when a bitmap is decoded),
 * under the names the decoding code uses.
 */
object DecodeOptionKeys {

    /** Colour space requested for the decoded bitmap; null leaves the decoder's default. */
    @JvmField
    val colorSpace: Extras.Key<ColorSpace?> = Extras.Key.colorSpace

    /** Whether the decoded bitmap has premultiplied alpha. */
    @JvmField
    val premultiplied: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha

    /** Bitmap config requested for the decoded bitmap. */
    @JvmField
    val config: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    /** Whether a JPEG (which has no alpha) may be decoded as RGB_565 instead of ARGB_8888. */
    @JvmField
    val rgb565ForJpeg: Extras.Key<Boolean> = Extras.Key.allowRgb565
}
