/*
 * Wraps an Android Bitmap as a Renderable that draws the bitmap at the canvas origin and reports
 * the bitmap's pixel dimensions; getDuration returns the bitmap's memory size in bytes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(val bitmap: Bitmap) : Renderable {
    override fun getDuration(): Long {
            return if (!bitmap.isRecycled) {
                // If allocationByteCount throws, the size is estimated as width × height × bytes
                // per pixel; for example, a 100×50 RGB_565 bitmap gives 10,000.
                try {
                    bitmap.allocationByteCount
                } catch (ex: Exception) {
                    bitmap.width * bitmap.height * when (bitmap.config) {
                        Bitmap.Config.ALPHA_8 -> 1
                        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                        Bitmap.Config.RGBA_F16 -> 8
                        else -> 4
                    }
                }.toLong()
            } else {
                // error() throws IllegalStateException, so callers must not ask for the size after
                // the bitmap is recycled.
                error("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
            }
    }

    override fun isRunning(): Boolean = true

    override fun renderFrame(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun getHeight(): Int = bitmap.height

    override fun getWidth(): Int = bitmap.width

    // Includes the always-true shareable flag
    override fun hashCode(): Int = bitmap.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"

}
