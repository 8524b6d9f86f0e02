package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a view of a screen drawn behind the system bars clear of them: the view is padded by the
 * status bar inset at the top, on top of the padding it already has.
 */
object EdgeToEdge {

    fun enableEdgeToEdge(mode: EdgeToEdgeMode, view: View) {
        val initialTop = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = initialTop + bars.top)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
