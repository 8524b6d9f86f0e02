/*
 * Sets a view's pointer icon. EmptyHolder2 clears it to null, SystemPointerIcon maps to its system
 * type, and anything else, null included, gets the default system icon.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

object PointerIconApplier {
    fun applyPointerIcon(view: View, pointerIcon: ServiceLocator2?) {
        val context = view.context

        val newIcon: PointerIcon? =
            if (pointerIcon is EmptyHolder2) null
            else (if (pointerIcon is SystemPointerIcon) PointerIcon.getSystemIcon(
                context, pointerIcon.iconType
            ) else PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT))

        // The icon is assigned only when it differs from the current one.
        if (view.pointerIcon != newIcon) {
            view.pointerIcon = newIcon
        }
    }
}
