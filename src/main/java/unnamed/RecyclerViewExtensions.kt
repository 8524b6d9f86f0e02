package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs action once the list is neither laying out nor animating items (RecyclerViewLayoutUtils).
 */
fun RecyclerView.runAfterLayout(action: () -> Unit) {
    RecyclerViewLayoutUtils.runAfterLayout(this, action)
}
