package unnamed

import android.view.View
import com.zenbetor.vicare.view.DebouncingOnClickListener

/**
 * Sets a click listener that ignores further clicks for a short time after a handled one, so a
 * double tap does not run the action twice.
 */
fun View.setOnSafeClickListener(action: () -> Unit) {
    setOnClickListener(DebouncingOnClickListener(action))
}
