package unnamed

import android.view.View

/**
 * Binds the view's clicks to a screen action, usually a presenter method reference.
 */
fun View.bind(action: () -> Unit) {
    setOnClickListener { action() }
}
