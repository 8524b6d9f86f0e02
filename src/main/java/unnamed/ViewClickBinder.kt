package unnamed

import android.view.View

/**
 * Binds a click on a view to a screen action: every click on [view] runs [onClick].
 */
object ViewClickBinder {
    @JvmStatic
    fun bind(view: View, onClick: () -> Any?) {
        view.setOnClickListener { onClick() }
    }
}
