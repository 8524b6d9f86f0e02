package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Lets an action through at most once per 300 ms window; taps inside the window are dropped, not
 * queued. Each instance keeps its own window.
 */
class ClickDebouncer {

    private var lastActionTime = 0L

    fun throttle(action: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        // A clock that went backwards (elapsed < 0) starts a fresh window.
        val elapsed = now - lastActionTime
        if (lastActionTime == 0L || elapsed < 0 || elapsed >= DEBOUNCE_MILLIS) {
            lastActionTime = now
            action()
        }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 300L

        /**
         * Sets a click listener with the app-wide 300 ms debounce (setOnSafeClickListener, whose
         * DebouncingOnClickListener all debounced views share).
         */
        @JvmStatic
        fun setOnClick(view: View, onClick: () -> Unit) {
            view.setOnSafeClickListener(onClick)
        }
    }
}
