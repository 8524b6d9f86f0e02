package unnamed

import android.graphics.Typeface

/**
 * Passes the retrieved typeface to [TypefaceCallback], or the fallback [Typeface] given here when
 * retrieval fails. Nothing is passed on once [cancelled] is set.
 */
internal class ResourcesFontCallback(
    private val callback: TypefaceCallback,
    private val typeface: Typeface
) : xa9(0) {
    var cancelled = false

    /**
     * Cached and freshly loaded fonts are delivered the same way.
     */
    override fun w(typeface: Typeface, fromCache: Boolean) {
        if (!cancelled) {
            callback.onTypefaceLoaded(typeface)
        }
    }

    /**
     * The failure reason is ignored and the constructor's fallback typeface is delivered instead.
     */
    override fun v(reason: Int) {
        if (!cancelled) {
            callback.onTypefaceLoaded(this.typeface)
        }
    }

    interface TypefaceCallback {
        fun onTypefaceLoaded(typeface: Typeface)
    }
}
