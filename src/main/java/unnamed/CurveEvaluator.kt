/*
 * Evaluates a vector-valued keyframe animation at a play time given in nanoseconds, working in
 * milliseconds against the timestamps in timeTable and the keyframes cached by timestamp. While
 * splineData is the EMPTY_SPLINE sentinel, values are mixed between the two keyframes around the
 * time, using an eased fraction from findSegment and segmentFraction. Otherwise they are read from
 * the row and column segments of splineData. Both evaluate methods call prepareBuffers first,
 * which allocates reused output vectors on its first call, so every result is overwritten by the
 * next evaluation. findSegment's binary search assumes timeTable is ascending.
 */
package unnamed

class CurveEvaluator<V : VectorBase>(
    @JvmField val timeTable: IntList,
    @JvmField val keyframeCache: IntObjectHashMap<VectorizedKeyframeSpecElementInfo<V>>,
    @JvmField val frameCount: Int,
    @JvmField val defaultEasing: FloatTransform
) : Evaluator<V> {

    /**
     * Reused output of evaluate, copied from the first start vector; each call returns this same
     * object, so callers must read it before evaluating again.
     */
    @JvmField var startValue: V? = null
    /**
     * Reused output of evaluateBounded, copied from the first out vector.
     */
    @JvmField var resultBuffer: V? = null
    /**
     * Start and end vectors of the last spline rebuild; prepareBuffers compares them with equals
     * to decide whether to rebuild.
     */
    @JvmField var lastStart: V? = null
    @JvmField var lastEnd: V? = null
    @JvmField var keyframeIndices: IntArray = CurveSupport.EMPTY_INT_ARRAY
    /**
     * Timestamps divided by 1000, filled on the first prepareBuffers call.
     */
    @JvmField var keyframeTimes: FloatArray = CurveSupport.EMPTY_FLOAT_ARRAY
    /**
     * Both buffers alias the empty array until prepareBuffers sizes them; startBuffer receives
     * positions and endBuffer slopes.
     */
    @JvmField var startBuffer: FloatArray = keyframeTimes
    @JvmField var endBuffer: FloatArray = keyframeTimes
    /**
     * Compared by identity: while this remains the empty spline, both evaluate methods take their
     * non-spline path.
     */
    @JvmField var splineData: SplineData = CurveSupport.EMPTY_SPLINE

    override fun getFrameCount() = frameCount
    override fun getStartIndex() = 0

    override fun evaluateBounded(
        frameNs: Long,
        start: V,
        end: V,
        out: V
    ): V? {
        val frameMillis = frameNs / 1_000_000L
        val t = CurveSupport.clampPlayTime(this, frameMillis)
        // A negative clamped time returns out untouched, before any buffer is prepared.
        if (t < 0L) return out

        prepareBuffers(start, end, out)
        val res = resultBuffer!!
        val sd = splineData

        if (sd !== CurveSupport.EMPTY_SPLINE) {
            val frame = t.toInt()
            if (timeTable.size > 0) {
                // local is the eased segment time divided by 1000 (see segmentFraction), clamped
                // into the spline's overall range so no slope is read past either end.
                val local = segmentFraction(findSegment(frame), frame, isDeriv = false)
                val flat = endBuffer
                val segs = sd.segments

                var clampedLocal = local
                val firstSeg = segs[0][0]
                val lastSeg = segs[segs.size - 1][0]

                if (clampedLocal < firstSeg.startTime) clampedLocal = firstSeg.startTime
                if (clampedLocal > lastSeg.endTime) clampedLocal = lastSeg.endTime

                val numPairs = flat.size
                var matched = false
                // Rows are tried in order, and the first row with a segment ending at or after the
                // time fills the coordinate pairs; column si holds the segment for pair fi/2.
                for (ri in segs.indices) {
                    var fi = 0
                    var si = 0
                    while (fi < numPairs - 1) {
                        val seg = segs[ri][si]
                        if (clampedLocal <= seg.endTime) {
                            // Linear segments use centerX and centerY directly as the slope, as
                            // the extrapolation in evaluate does; curved segments are first
                            // positioned at the time, and slopeX and slopeY are then read from
                            // them.
                            if (seg.isLinear) {
                                flat[fi] = seg.centerX
                                flat[fi + 1] = seg.centerY
                            } else {
                                seg.setPoint(clampedLocal)
                                flat[fi] = seg.slopeX()
                                flat[fi + 1] = seg.slopeY()
                            }
                            matched = true
                        }
                        fi += 2
                        si++
                    }
                    if (matched) break
                }

                // The result is the shared resultBuffer, filled component by component from the
                // padded buffer.
                for (i in flat.indices) res.setComponent(flat[i], i)
                return res
            }
            CollectionErrors.raiseEmpty("")
            return null
        }

        val from = evaluate((t - 1) * 1_000_000L, start, end, out)!!
        val to = evaluate(t * 1_000_000L, start, end, out)!!
        for (i in 0 until from.size) res.setComponent((from.getComponent(i) - to.getComponent(i)) * 1000f, i)
        return res
    }

    override fun evaluate(
        frameNs: Long,
        start: V,
        end: V,
        out: V
    ): V? {
        val frameMillis = frameNs / 1_000_000L
        val t = CurveSupport.clampPlayTime(this, frameMillis).toInt()

        // An exact keyframe hit is checked before the clamps below, so a keyframe stored at 0 or
        // at frameCount is returned as is.
        keyframeCache.get(t)?.let { kf -> return kf.vectorValue }
        // Times at or past frameCount return end, and times at or before 0 return start, without
        // touching any buffer.
        if (t >= frameCount) return end
        if (t <= 0) return start

        prepareBuffers(start, end, out)
        val res = startValue!!
        val sd = splineData

        if (sd !== CurveSupport.EMPTY_SPLINE) {
            if (timeTable.size > 0) {
                val seg = findSegment(t)
                val local = segmentFraction(seg, t, isDeriv = false)
                val flat = startBuffer
                val segs = sd.segments

                var row = segs.size - 1
                var rangeStart = segs[0][0].startTime
                val rangeEnd = segs[row][0].endTime
                val numPairs = flat.size

                // Inside the range, linear segments interpolate their endpoint coordinates by
                // progress, and curved ones place the point on an ellipse as radius times sine or
                // cosine plus the center.
                if (!(local < rangeStart) && !(local > rangeEnd)) {
                    var matched = false
                    for (ri in segs.indices) {
                        var fi = 0
                        var si = 0
                        while (fi < numPairs - 1) {
                            val arc = segs[ri][si]
                            if (local <= arc.endTime) {
                                if (arc.isLinear) {
                                    val progress = (local - arc.startTime) * arc.timeScale
                                    flat[fi] = FloatMath.interpolate(arc.endX, arc.startX, progress, arc.startX)
                                    flat[fi + 1] = FloatMath.interpolate(arc.endY, arc.startY, progress, arc.startY)
                                } else {
                                    arc.setPoint(local)
                                    flat[fi] = arc.radiusX * arc.sinAngle + arc.centerX
                                    flat[fi + 1] = arc.radiusY * arc.cosAngle + arc.centerY
                                }
                                matched = true
                            }
                            fi += 2
                            si++
                        }
                        if (matched) break
                    }
                } else {
                    // Outside the spline's time range: continue linearly from the nearest end
                    if (local > rangeEnd) rangeStart = rangeEnd else row = 0
                    // Past the end the last row is used with offset measured from rangeEnd; before
                    // the start, row 0 is used and offset is negative, e.g. range 0.2 to 0.8 and
                    // local 0.9 give offset 0.1 on the last row.
                    val offset = local - rangeStart
                    var fi = 0
                    var si = 0
                    while (fi < numPairs - 1) {
                        val arc = segs[row][si]
                        val linear = arc.isLinear
                        val cy = arc.centerY
                        val cx = arc.centerX
                        if (linear) {
                            // Each pair continues from its value at the range edge plus slope
                            // times offset, e.g. value 3, slope 2 and offset 0.1 give 3.2.
                            val progress = (rangeStart - arc.startTime) * arc.timeScale
                            flat[fi] = cx * offset + FloatMath.interpolate(arc.endX, arc.startX, progress, arc.startX)
                            flat[fi + 1] = cy * offset + FloatMath.interpolate(arc.endY, arc.startY, progress, arc.startY)
                        } else {
                            arc.setPoint(rangeStart)
                            val px = arc.radiusX * arc.sinAngle + cx
                            flat[fi] = arc.slopeX() * offset + px
                            val py = arc.radiusY * arc.cosAngle + cy
                            flat[fi + 1] = arc.slopeY() * offset + py
                        }
                        fi += 2
                        si++
                    }
                }
                for (i in flat.indices) res.setComponent(flat[i], i)
                return res
            }
            CollectionErrors.raiseEmpty("")
            return null
        }

        // Without a spline, the value mixes the vectors at the segment's two timestamps by the
        // eased fraction; a timestamp with no cached keyframe falls back to start or end.
        if (timeTable.size > 0) {
            val seg = findSegment(t)
            val s2 = segmentFraction(seg, t, isDeriv = true)

            val startVec = keyframeCache.get(timeTable.get(seg))?.vectorValue ?: start
            val endVec = keyframeCache.get(timeTable.get(seg + 1))?.vectorValue ?: end

            val size = res.size
            for (i in 0 until size) {
                val ai = startVec.getComponent(i)
                val bi = endVec.getComponent(i)
                // E.g. s2 = 0.25 between components 2 and 6 gives 0.75*2 + 0.25*6 = 3.
                res.setComponent((1.0f - s2) * ai + s2 * bi, i)
            }
            return res
        }
        // An empty time table is reported through CollectionErrors and yields null.
        CollectionErrors.raiseEmpty("")
        return null
    }

    /**
     * With isDeriv true it returns the eased fraction of frame within segment seg, otherwise the
     * eased absolute time divided by 1000. The easing comes from the keyframe at the segment
     * start, else defaultEasing. E.g. timestamps 500 and 1000, frame 750 and linear easing give
     * 0.5, or (500 + 250) / 1000 = 0.75.
     */
    fun segmentFraction(seg: Int, frame: Int, isDeriv: Boolean): Float {
        // The last segment, or any later index, has no following timestamp, so the raw frame
        // divided by 1000 is returned.
        if (seg >= timeTable.size - 1) return frame.toFloat() / 1_000f
        val s = timeTable.get(seg)
        val e = timeTable.get(seg + 1)
        // A frame exactly at the segment start returns that start divided by 1000 without easing.
        if (frame == s) return s.toFloat() / 1_000f
        val f = frame
        val len = (e - s)

        val kf = keyframeCache.get(s)
        val easing = kf?.easing ?: defaultEasing
        val tRaw = (f - s).toFloat() / len
        val tApplied = easing.transform(tRaw)

        return if (isDeriv) tApplied else (s + len * tApplied) / 1_000f
    }

    // Binary search over the timestamps; a miss resolves to the index of the preceding timestamp
    private fun findSegment(frame: Int): Int {
        val content = timeTable.values
        var low = 0
        var high = timeTable.size - 1
        var index: Int
        while (true) {
            if (low > high) {
                index = -(low + 1)
                break
            }
            index = (low + high) ushr 1
            val value = content[index]
            if (value < frame) {
                low = index + 1
                continue
            }
            if (value <= frame) break
            high = index - 1
        }
        // E.g. timestamps 0, 500, 1000 and frame 700 end with low 2 and index -3, and return 1; an
        // exact hit returns its own index, and a frame before the first timestamp returns -1.
        return if (index < -1) -(index + 2) else index
    }

    /**
     * Runs before each evaluation. The first call allocates the reused output vectors and the
     * timestamp array; later calls rebuild splineData only when it is already non-empty and start
     * or end differs from the last rebuild.
     */
    fun prepareBuffers(start: V, end: V, out: V) {
        val cubic = splineData !== CurveSupport.EMPTY_SPLINE
        val times = timeTable
        val cache = keyframeCache
        if (startValue == null) {
            startValue = start.copy() as V
            resultBuffer = out.copy() as V
            keyframeTimes = FloatArray(times.size) { times.get(it) / 1_000f }
            keyframeIndices = IntArray(times.size) {
                cache.get(times.get(it))
                0
            }
        }
        if (!cubic || (splineData !== CurveSupport.EMPTY_SPLINE && lastStart == start && lastEnd == end)) return
        lastStart = start
        lastEnd = end
        // Buffers are padded to an even length so the components split into pairs, e.g. 3
        // components give 4.
        startBuffer = FloatArray(start.size + start.size % 2)
        endBuffer = FloatArray(start.size + start.size % 2)

        val padded = start.size + start.size % 2
        // Each timestamp gives one padded row of components: start at time 0 and end at frameCount
        // when no keyframe is cached there, otherwise the cached keyframe's value, which must then
        // exist.
        val ranks = Array(times.size) { i ->
            val t = times.get(i)
            val info = cache.get(t)
            when {
                t == 0 && info == null -> FloatArray(padded) { start.getComponent(it) }
                t == frameCount && info == null -> FloatArray(padded) { end.getComponent(it) }
                else -> info!!.vectorValue.let { v -> FloatArray(padded) { v.getComponent(it) } }
            }
        }
        splineData = SplineData(keyframeIndices, keyframeTimes, ranks)
    }
}
