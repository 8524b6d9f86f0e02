package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a view of a screen drawn behind the system bars clear of them: the view is padded by the
 * system bar insets on the sides the mode names, on top of the padding it already has.
 */
object EdgeToEdge {

    fun enableEdgeToEdge(mode: EdgeToEdgeMode, view: View) {
        val initialTop = view.paddingTop
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = if (mode.fitTop) initialTop + bars.top else initialTop,
                bottom = if (mode.fitBottom) initialBottom + bars.bottom else initialBottom
            )
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
