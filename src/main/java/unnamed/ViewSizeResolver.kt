/*
 * Coil size resolver for a given View, with padding always subtracted; two resolvers are equal
 * when their views are equal.
 */
package unnamed

import android.view.View

/**
 * A size resolver backed by a [View].
 */
class ViewSizeResolver<T : View>(
    view: View,
) : coil3.size.ViewSizeResolver<T> {

    /**
     * The cast is unchecked, so a view of the wrong type fails only later, where it is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override val view: T = view as T

    override val subtractPadding: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> && view == other.view
    }

    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"
}
