package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable,
) : Renderable {

    override val width: Int
        get() = coil3.util.d.b(drawable)

    override val height: Int
        get() = coil3.util.d.a(drawable)

    /**
     * Memory estimate in bytes, never negative.
     */
    override val duration: Long
        get() {
            // Sized drawables report their own pixel memory; the rest assume 4 bytes per pixel.
            val size = if (drawable is Sized) {
                drawable.size
            } else {
                // E.g. 100 × 50 pixels gives 100 * 4 * 50 = 20000; the 4L keeps the product in
                // Long.
                coil3.util.d.b(drawable) * 4L * coil3.util.d.a(drawable)
            }
            return size.coerceAtLeast(0L)
        }

    override val shareable: Boolean
        get() = false

    override fun draw(canvas: Canvas) {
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

    /**
     * A marker interface that states the [Drawable] can return how much memory is used by this
     * [Drawable]'s pixels.
     */
    interface Sized {
        val size: Long
    }
}
