/*
 * Runnable that applies a tile's functional state again when it runs. It copies the background
 * color and fractal from the given state and puts in a gravity relative to the parent of the
 * ventilation layout.
 */
package unnamed

import android.graphics.Point
import android.view.View
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent

class GravityPositionRunnable(
    view: View,
    private val binding: TileContent.VentilationContent,
    private val position: FunctionalState,
    private val listener: TileView2<*>,
) : Runnable {

    override fun run() {
        val binding: VentilationContentBinding = this.binding.binding
        val parent = (binding.rootLayout.parent as View)
        // Point() is the origin, (0, 0).
        val gravity: FunctionalView.Gravity = FunctionalView.Gravity.Relative(parent, Point())
        val functionalState =
            FunctionalState(position.backgroundColor, position.fractal, gravity)
        listener.applyFunctionalState(functionalState)
    }
}
