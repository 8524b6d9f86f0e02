/*
 * Mutable holder for a drawing target, canvas, draw scope and border path, all starting out null.
 */
package unnamed

import androidx.compose.ui.graphics.Path

data class BorderCache(
    var imageBitmap: DrawTarget? = null,
    var canvas: AndroidCanvas? = null,
    var canvasDrawScope: CanvasPaintingDrawScope? = null,
    var borderPath: Path? = null,
)
