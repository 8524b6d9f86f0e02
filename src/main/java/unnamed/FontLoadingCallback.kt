/*
 * Wraps another font callback: a retrieved typeface is first applied to the text paint through the
 * font loader, and then success and failure alike are passed on to the delegate unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint

class FontLoadingCallback(
    val fontLoader: FontManager,
    val context: Context,
    val paint: TextPaint,
    val delegate: PlatformBridge
) : PlatformBridge(0) {

    override fun onFontRetrieved(typeface: Typeface, fromCache: Boolean) {
        fontLoader.applyTypeface(context, paint, typeface)

        delegate.onFontRetrieved(typeface, fromCache)
    }

    override fun onFontRequestFailed(reason: Int) {
        delegate.onFontRequestFailed(reason)
    }
}
