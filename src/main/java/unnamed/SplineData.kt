package unnamed

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Quarter-ellipse spline through control points, one row of segments per pair of neighbouring
 * times. Each row holds one segment per x/y pair of components; an odd last component is paired
 * with the padding the caller adds.
 *
 * arcModes holds one mode per time: 0 linear, 1 start vertical, 2 start horizontal, 3 flip the
 * previous start, 4 arc above, 5 arc below. Any other value keeps the previous mode.
 */
class SplineData(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {

    @JvmField
    val segments: Array<Array<Segment>>

    init {
        var mode = MODE_START_VERTICAL
        var last = MODE_START_VERTICAL
        segments = Array(timePoints.size - 1) { i ->
            when (arcModes[i]) {
                1 -> {
                    mode = MODE_START_VERTICAL
                    last = mode
                }
                2 -> {
                    mode = MODE_START_HORIZONTAL
                    last = mode
                }
                3 -> {
                    mode = if (last == MODE_START_VERTICAL) MODE_START_HORIZONTAL else MODE_START_VERTICAL
                    last = mode
                }
                0 -> mode = MODE_LINEAR
                4 -> mode = MODE_ABOVE
                5 -> mode = MODE_BELOW
            }
            val from = values[i]
            val to = values[i + 1]
            val startTime = timePoints[i]
            val endTime = timePoints[i + 1]
            Array(from.size / 2 + from.size % 2) { j ->
                val k = j * 2
                Segment(mode, startTime, endTime, from[k], from[k + 1], to[k], to[k + 1])
            }
        }
    }

    /**
     * One x/y pair between two times. A curved segment follows a quarter ellipse at constant
     * speed; a linear one keeps its per-second rate in centerX and centerY, and radiusX and
     * radiusY are NaN.
     */
    class Segment(
        mode: Int,
        @JvmField val startTime: Float,
        @JvmField val endTime: Float,
        @JvmField val startX: Float,
        @JvmField val startY: Float,
        @JvmField val endX: Float,
        @JvmField val endY: Float
    ) {
        /** 1 divided by the segment's length in seconds. */
        @JvmField val timeScale: Float = 1f / (endTime - startTime)
        @JvmField val radiusX: Float
        @JvmField val radiusY: Float
        @JvmField val centerX: Float
        @JvmField val centerY: Float
        @JvmField val isLinear: Boolean

        /** Set by setPoint for the time last passed to it. */
        @JvmField var sinAngle: Float = 0f
        @JvmField var cosAngle: Float = 0f

        private var arcLength = 0f
        private val arcSpeed: Float
        private val vertical: Float
        /** Maps a fraction of the arc length (in steps of 1/100) to a fraction of the quarter turn. */
        private val lengthTable = FloatArray(101)

        init {
            val dx = endX - startX
            val dy = endY - startY
            val isVertical = when (mode) {
                MODE_START_VERTICAL -> true
                MODE_BELOW -> dy < 0f
                MODE_ABOVE -> dy > 0f
                else -> false
            }
            vertical = if (isVertical) -1f else 1f
            val linear = mode == MODE_LINEAR || abs(dx) < EPSILON || abs(dy) < EPSILON
            if (linear) {
                arcLength = hypot(dy, dx)
                arcSpeed = arcLength * timeScale
                centerX = dx * timeScale
                centerY = dy * timeScale
                radiusX = Float.NaN
                radiusY = Float.NaN
            } else {
                radiusX = dx * vertical
                radiusY = dy * -vertical
                centerX = if (isVertical) endX else startX
                centerY = if (isVertical) startY else endY
                buildTable(startX, startY, endX, endY)
                arcSpeed = arcLength * timeScale
            }
            isLinear = linear
        }

        /**
         * Stores the sine and cosine of the angle reached at time (in seconds), so the position
         * is centerX + radiusX * sinAngle and centerY + radiusY * cosAngle.
         */
        fun setPoint(time: Float) {
            val fraction = (if (vertical == -1f) endTime - time else time - startTime) * timeScale
            val angle = HALF_PI * lookup(fraction)
            sinAngle = sin(angle)
            cosAngle = cos(angle)
        }

        /** X rate per second at the point setPoint last stored. */
        fun slopeX(): Float {
            val vx = radiusX * cosAngle
            val vy = -radiusY * sinAngle
            val norm = arcSpeed / hypot(vx, vy)
            return vx * vertical * norm
        }

        /** Y rate per second at the point setPoint last stored. */
        fun slopeY(): Float {
            val vx = radiusX * cosAngle
            val vy = -radiusY * sinAngle
            val norm = arcSpeed / hypot(vx, vy)
            return vy * vertical * norm
        }

        private fun lookup(v: Float): Float {
            if (v <= 0f) return 0f
            if (v >= 1f) return 1f
            val pos = v * 100
            val index = pos.toInt()
            val offset = pos - index
            return lengthTable[index] + offset * (lengthTable[index + 1] - lengthTable[index])
        }

        /**
         * Measures the quarter ellipse in 90 steps of one degree, then fills lengthTable so that
         * equal steps of arc length map to the matching angle fraction.
         */
        private fun buildTable(x1: Float, y1: Float, x2: Float, y2: Float) {
            val a = x2 - x1
            val b = y1 - y2
            var lastX = 0f
            var lastY = b
            var dist = 0f
            val percent = FloatArray(91)
            val lastIndex = percent.size - 1
            val steps = lastIndex.toFloat()
            for (i in 1..lastIndex) {
                val angle = Math.toRadians(90.0 * i / lastIndex).toFloat()
                val px = a * sin(angle)
                val py = b * cos(angle)
                dist += hypot(px - lastX, py - lastY)
                percent[i] = dist
                lastX = px
                lastY = py
            }
            arcLength = dist
            for (i in 1..lastIndex) {
                percent[i] /= dist
            }
            for (i in lengthTable.indices) {
                val pos = i / 100f
                val index = percent.binarySearch(pos)
                lengthTable[i] = when {
                    index >= 0 -> index / steps
                    index == -1 -> 0f
                    else -> {
                        val lower = -index - 2
                        val upper = -index - 1
                        (lower + (pos - percent[lower]) / (percent[upper] - percent[lower])) / steps
                    }
                }
            }
        }
    }

    private companion object {
        const val MODE_START_VERTICAL = 1
        const val MODE_START_HORIZONTAL = 2
        const val MODE_LINEAR = 3
        const val MODE_ABOVE = 4
        const val MODE_BELOW = 5
        const val EPSILON = 0.001f
        const val HALF_PI = (Math.PI * 0.5).toFloat()
    }
}
