package unnamed

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable,
) : Renderable {

    override fun getWidth(): Int = widthOf(drawable)

    override fun getHeight(): Int = heightOf(drawable)

    /**
     * Memory estimate in bytes, never negative.
     */
    override fun getDuration(): Long {
            // Sized drawables report their own pixel memory; the rest assume 4 bytes per pixel.
            val size = if (drawable is Sized) {
                drawable.size
            } else {
                // E.g. 100 × 50 pixels gives 100 * 4 * 50 = 20000; the 4L keeps the product in
                // Long.
                widthOf(drawable) * 4L * heightOf(drawable)
            }
            return size.coerceAtLeast(0L)
    }

    // Not shareable.
    override fun isRunning(): Boolean = false

    override fun renderFrame(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DrawableImage && drawable == other.drawable
    }

    override fun hashCode(): Int {
        // Mixes in the constant shareable value, which equality ignores.
        return drawable.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=false)"
    }

    // A bitmap drawable reports its bitmap's size, any other drawable its intrinsic size (as
    // coil's internal Drawable.width / height).
    private fun widthOf(drawable: Drawable): Int =
        (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    private fun heightOf(drawable: Drawable): Int =
        (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight

    /**
     * A marker interface that states the [Drawable] can return how much memory is used by this
     * [Drawable]'s pixels.
     */
    interface Sized {
        val size: Long
    }
}
