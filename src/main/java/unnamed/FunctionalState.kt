/*
 * Value holding a background colour resource, fractal and gravity, defaulting to transparent, 0
 * and Center.
 */
package unnamed

import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView

data class FunctionalState(
    val backgroundColor: Int = android.R.color.transparent,
    val fractal: Int = 0,
    val gravity: FunctionalView.Gravity = FunctionalView.Gravity.Center
) {

    companion object {
        val DEFAULT = FunctionalState()
    }
}
