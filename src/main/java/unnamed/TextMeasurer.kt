/*
 * Measures one string's width and ascent with a single TextPaint and uses dirty to track whether
 * those numbers may be stale. The host is held through a WeakReference, and a font change or an
 * asynchronous font load that finishes or fails sets dirty and invalidates the host if it is still
 * present. applyFont prepares and finishes the font on the paint, and measureText refreshes the
 * stored values and clears dirty.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import java.lang.ref.WeakReference
import kotlin.math.abs

class TextMeasurer(view: StateHost?) {
    interface StateHost {
        val state: IntArray?

        fun onStateChange(state: IntArray?): Boolean
        fun invalidate()
    }

    var host: WeakReference<StateHost?> = WeakReference(null)
    var fontSpec: FontManager? = null
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val fontCallback: FontCallback = FontCallback()

    var dirty = true

    var textWidth: Float = 0f
    var textAscent: Float = 0f

    init {
        host = WeakReference(view)
    }

    inner class FontCallback : PlatformBridge(0) {
        override fun onFontLoaded(typeface: Typeface?, fromCache: Boolean) {
            // Loads served from the cache neither mark dirty nor invalidate the host.
            if (!fromCache) {
                dirty = true
                val view = host.get()
                view?.invalidate()
            }
        }

        override fun onFontLoadFailed(reason: Int) {
            dirty = true
            val view = host.get()
            view?.invalidate()
        }
    }

    fun measureText(text: String?) {
        // A null text gives a width and ascent of 0.
        textWidth = if (text != null) this.paint.measureText(text, 0, text.length) else 0f
        textAscent = if (text != null) abs(paint.getFontMetrics().ascent) else 0f
        this.dirty = false
    }

    fun applyFont(font: FontManager?, context: Context) {
        // Compares by identity, so applying the same FontManager instance again does nothing.
        if (this.fontSpec !== font) {
            this.fontSpec = font
            val hostRef = host

            if (font != null) {
                font.prepare(context, this.paint, this.fontCallback)

                val view = hostRef.get()
                if (view != null) {
                    paint.drawableState = view.state
                }
                font.finish(context, this.paint, this.fontCallback)
                this.dirty = true
            }

            val view = hostRef.get()
            if (view != null) {
                view.invalidate()
                view.onStateChange(view.state)
            }
        }
    }

}
