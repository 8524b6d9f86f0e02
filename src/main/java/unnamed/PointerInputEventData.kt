/*
 * Holds one pointer input sample whose positions, offsets and deltas are packed into Long values,
 * with its own value equality, hashing and text output. equals and hashCode walk the fields in the
 * same order, and toString formats the packed fields through display helpers so they print
 * readably.
 */
package unnamed

internal class PointerInputEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val activeHover: Boolean,
    val historical: ArrayList<*>,
    val scrollDelta: Long,
    val scaleGestureFactor: Float,
    val panGestureOffset: Long,
    val originalEventPosition: Long,
) {
    /**
     * Equal only when every field matches: the id through PointerIds.isSamePointerId, packed
     * offsets through Offsets.areEqual, and floats through compareTo, so NaN equals NaN while 0.0f
     * and -0.0f differ; historical uses the list's element-wise equality.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is PointerInputEventData &&
                PointerIds.isSamePointerId(this.id, other.id) &&
                this.uptime == other.uptime &&
                Offsets.areEqual(this.positionOnScreen, other.positionOnScreen) &&
                Offsets.areEqual(this.position, other.position) &&
                this.down == other.down &&
                this.pressure.compareTo(other.pressure) == 0 &&
                this.type == other.type &&
                this.activeHover == other.activeHover &&
                this.historical == other.historical &&
                Offsets.areEqual(this.scrollDelta, other.scrollDelta) &&
                this.scaleGestureFactor.compareTo(other.scaleGestureFactor) == 0 &&
                Offsets.areEqual(this.panGestureOffset, other.panGestureOffset) &&
                Offsets.areEqual(this.originalEventPosition, other.originalEventPosition)

    override fun hashCode(): Int {
        // Folds id, uptime, positionOnScreen, position, down and pressure, seeding with
        // id.hashCode() * 31 and passing 31 as the multiplier at each step.
        val first = FloatHashing.hashCombine(
            HashCodes.hashBoolean(
                HashCodes.hashLong(
                    HashCodes.hashLong(HashCodes.hashLong(id.hashCode() * 31, 31, uptime), 31, positionOnScreen),
                    31,
                    position
                ),
                31,
                down
            ),
            pressure,
            31
        )
        val second = HashCodes.hashBoolean(IntHashing.hashBase(type, first, 31), 31, activeHover)
        // Continues from second by adding historical's hash before multiplying by 31, then folds
        // in scrollDelta, scaleGestureFactor and panGestureOffset.
        val third = HashCodes.hashLong(
            FloatHashing.hashCombine(
                HashCodes.hashLong((historical.hashCode() + second) * 31, 31, scrollDelta),
                scaleGestureFactor,
                31
            ),
            31,
            panGestureOffset
        )
        // originalEventPosition is added last, with no further multiply.
        return originalEventPosition.hashCode() + third
    }

    override fun toString(): String = "PointerInputEventData(id=${PointerIds.toDisplayString(id)}, uptime=$uptime, " +
            "positionOnScreen=${Offsets.toDisplayString(positionOnScreen)}, position=${Offsets.toDisplayString(position)}, " +
            "down=$down, pressure=$pressure, type=${PointerTypes.nameOf(type)}, activeHover=$activeHover, " +
            "historical=$historical, scrollDelta=${Offsets.toDisplayString(scrollDelta)}, " +
            "scaleGestureFactor=$scaleGestureFactor, panGestureOffset=${Offsets.toDisplayString(panGestureOffset)}, " +
            "originalEventPosition=${Offsets.toDisplayString(originalEventPosition)})"
}
