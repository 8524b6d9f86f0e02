/*
 * Normalizes a path so that it runs from the origin to (1, 0). For each segment, segmentPath maps
 * that normalized copy back onto the segment: it scales the copy to the segment's length, rotates
 * it to the segment's angle and moves it to the segment's start. Both init and segmentPath use the
 * one shared Matrix.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.atan2
import kotlin.math.sqrt

private class PathTransformEffect(path: Path) : AbstractStrategy(0) {

    private val transform: Matrix = Matrix()
    private val triangle = Path()

    init {
        val measure = PathMeasure(path, false)

        val endDist = measure.length
        val point = FloatArray(2)
        measure.getPosTan(endDist, point, null)
        val x2 = point[0]
        val y2 = point[1]

        measure.getPosTan(0.0f, point, null)
        val x1 = point[0]
        val y1 = point[1]

        // If the start and end points are the same, the distance is zero and the scale below would
        // be infinite.
        require(x1 != x2 || y1 != y2) { "pattern must not end at the starting point" }

        transform.setTranslate(-x1, -y1)

        val dx = x2 - x1
        val dy = y2 - y1
        // For example, start (2, 3) and end (5, 7) give dx 3 and dy 4. The distance is 5, so the
        // scale is 1/5 and the endpoint ends up at distance 1.
        val scale = 1 / sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        transform.postScale(scale, scale)

        // Rotating by the negative of the path's angle turns the start-to-end direction onto the
        // positive x axis, so the end lands at (1, 0).
        val radians = -atan2(dy.toDouble(), dx.toDouble())
        transform.postRotate(Math.toDegrees(radians).toFloat())

        path.transform(transform, triangle)
    }

    override fun segmentPath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
        val dx = x2 - x1
        val dy = y2 - y1
        val scale = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

        val radians = atan2(dy.toDouble(), dx.toDouble())
        // setScale resets the matrix, which discards the normalizing transform from init before
        // this segment's transform is built.
        transform.setScale(scale, scale)
        transform.postRotate(Math.toDegrees(radians).toFloat())
        transform.postTranslate(x1, y1)

        val segmentPath = Path()
        triangle.transform(transform, segmentPath)

        return segmentPath
    }
}
