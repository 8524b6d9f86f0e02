/*
 * When run, builds a GravityOffset with the given x and y plus a DistanceOverlap anchored at the
 * parent of the tile's IntegerValueWidget at Point(0, 0), and hands it to callback.
 */
package unnamed

import android.graphics.Point
import android.view.View
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget

internal class GravityPositionTask(
    view: View,
    val binding: TileContent.AirQualityContent,
    val position: GravityOffset,
    val callback: PositionConsumer,
) : Runnable {
    override fun run() {
        // Throws before callback is reached when the tile binding was never set.
        val tileBinding = binding.binding
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        val location = (tileBinding.container as IntegerValueWidget).parent as View
        val dist: FunctionalView.Gravity.DistanceOverlap = FunctionalView.Gravity.DistanceOverlap(location, Point(0, 0))
        val aaa = GravityOffset(position.x, position.y, dist)
        callback.accept(aaa)
    }
}
