package unnamed

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar's navigation (up) button goes back in the given activity, as the back key does.
 */
fun Toolbar.setNavigationClick(activity: ComponentActivity) {
    setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}
