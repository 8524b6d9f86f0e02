package unnamed

import android.view.View

/**
 * The content box of a view in its own coordinates: the view's size less its padding, read fresh
 * on every call.
 */
class ViewBounds(private val view: View) {

    fun left(): Float = view.paddingLeft.toFloat()

    fun top(): Float = view.paddingTop.toFloat()

    fun right(): Float = (view.width - view.paddingRight).toFloat()

    fun bottom(): Float = (view.height - view.paddingBottom).toFloat()

    fun containsX(x: Float): Boolean = x >= left() && x <= right()

    fun containsY(y: Float): Boolean = y >= top() && y <= bottom()
}
