/*
 * PathDataConverter keeps one untyped `value` slot that each method casts to the type it needs: a
 * FeedInTariff to copy, a reflected Type to build an empty EnumSet from, or a FloatArray that
 * parsePathData uses as its number buffer. parsePathData trims the string and moves from one
 * command letter to the next. It reads each command's numbers into that buffer, then turns them
 * into Compose PathNode objects in input order, grouped by how many numbers each command takes.
 * Before calling parsePathData, the caller must put a FloatArray of at least one element in
 * `value`. The parser may swap it for a larger array, which then stays in `value`.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumSet

/**
 * Holds whatever object the caller stores in `value`, and each method reads that slot under a
 * different type.
 */
class PathDataConverter : Supplier2 {
    /**
     * Untyped slot set by the caller and, while parsing, replaced with a doubled FloatArray
     * whenever the current one fills up.
     */
    @JvmField
    var value: Any? = null

    /**
     * Casts without a null check, so a null or a non-tariff value here throws ClassCastException
     * before copy() runs.
     */
    fun toFeedInTariff(): FeedInTariff {
        val tariffs = value as FeedInTariff
        return tariffs.copy()
    }

    /**
     * Needs `value` to be a ParameterizedType whose first type argument is a plain Class; for a
     * type like EnumSet<Color> it returns EnumSet.noneOf(Color), an empty set. A null value, a raw
     * class, or an argument that is a type variable or wildcard goes to Checks.fail and then
     * returns null.
     */
    override fun createEnumSet(): Any? {
        val type = value as Type?
        return if (type is ParameterizedType) {
            // Only the first type argument is read, which is the element type for an EnumSet.
            val actualTypeParameter = type.actualTypeArguments[0]
            if (actualTypeParameter is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                EnumSet.noneOf(actualTypeParameter as Class<Enum<*>>)
            } else {
                // The argument is a type variable, wildcard or other non-Class type, so no element
                // class is available to pass to noneOf.
                Checks.fail(type, "Invalid EnumSet type: ")
                null
            }
        } else {
            // Also reached when `value` is null, because null is not a ParameterizedType.
            Checks.fail(type, "Invalid EnumSet type: ")
            null
        }
    }

    companion object {
        /**
         * Parses the path data string into a list of path nodes.
         * The converter's float array holds the parsed values and grows when it is full.
         */
        @JvmStatic
        fun parsePathData(converter: PathDataConverter, pathData: String): ArrayList<PathNode> {
            // Nodes are appended in the order their commands appear, so the list replays the path
            // from start to end.
            val nodes = arrayListOf<PathNode>()
            // Trimming the end shrinks this length instead of cutting the string, and every later
            // scan stops here rather than at pathData.length.
            var pathDataLength = pathData.length
            var index = 0
            // Leading and trailing spaces and control characters are skipped.
            while (index < pathDataLength && pathData[index] <= ' ') {
                index++
            }
            // The `> index` guard stops an all-blank string from trimming past the start: for "
            // " the first loop leaves index at 3, this loop does not run, the main loop is skipped
            // and an empty list is returned.
            while (pathDataLength > index && pathData[pathDataLength - 1] <= ' ') {
                pathDataLength--
            }
            // Reset only for commands that take numbers, so after a 'z' it keeps the previous
            // command's count, which the 'z' branch never reads.
            var valueCount = 0
            while (index < pathDataLength) {
                var firstCoordinateIndex = index
                var currentCommand = '\u0000'
                // Move on to the next command letter; 'e' belongs to a number's exponent.
                while (true) {
                    // On exit this points just past the command letter, which is where that
                    // command's numbers begin.
                    firstCoordinateIndex = index + 1
                    currentCommand = pathData[index]
                    // OR-ing with 0x20 folds ASCII uppercase letters to lowercase, so 'M' (0x4D)
                    // becomes 'm' (0x6D). Digits, signs, '.' and ',' stay outside a..z, so this
                    // loop steps past them one character at a time.
                    val lowercaseChar = currentCommand.code or 0x20
                    if (lowercaseChar in 'a'.code..'z'.code && lowercaseChar != 'e'.code) {
                        break
                    }
                    // When no command letter is left before the end, the NUL sentinel tells the
                    // code below to emit nothing. Index then moves to the end and the outer loop
                    // finishes.
                    if (firstCoordinateIndex >= pathDataLength) {
                        currentCommand = '\u0000'
                        break
                    }
                    index = firstCoordinateIndex
                }
                // A final letter such as a trailing 'z' still gets here, because the letter test
                // above breaks out before the end-of-input test.
                if (currentCommand != '\u0000') {
                    val lowercaseChar = currentCommand.code or 0x20
                    if (lowercaseChar != 'z'.code) {
                        // Skips only blanks after the letter, not commas; commas are skipped
                        // between numbers further down.
                        while (firstCoordinateIndex < pathDataLength && pathData[firstCoordinateIndex] <= ' ') {
                            firstCoordinateIndex++
                        }
                        // Numbers are written from index 0 of the buffer for each command, so the
                        // node builders below index from 0.
                        valueCount = 0

                        // For each path section, parse all numeric values.
                        do {
                            // Arc contains flags too, which are single characters and need no separator.
                            val parsedFloatResult = if (lowercaseChar == 'a'.code && 3 <= valueCount && valueCount < 5) {
                                // For "a25 25 0 01 50 25", the flags take only one character each,
                                // so "01" yields large-arc 0 and sweep 1, followed by 50 and 25:
                                // seven values in total.
                                ComposeChecks.parseFloat(firstCoordinateIndex, Math.min(firstCoordinateIndex + 1, pathDataLength), pathData)
                            } else if (lowercaseChar == 'a'.code && 3 <= valueCount % 7 && valueCount % 7 < 5) {
                                // Each further arc segment has its two flags at the same places
                                // within its seven values.
                                ComposeChecks.parseFloat(firstCoordinateIndex, Math.min(firstCoordinateIndex + 1, pathDataLength), pathData)
                            } else {
                                // Outside arc flags the parse may run up to the trimmed end;
                                // ComposeChecks.parseFloat decides where the number stops.
                                ComposeChecks.parseFloat(firstCoordinateIndex, pathDataLength, pathData)
                            }
                            // The upper half holds the end index, the lower half the float's bits.
                            firstCoordinateIndex = (parsedFloatResult ushr 32).toInt()
                            val parsedFloat = Float.fromBits((parsedFloatResult and 0xffffffffL).toInt())
                            // A NaN result means no number was read here. It is not stored, and it
                            // ends the do-while below.
                            if (!parsedFloat.isNaN()) {
                                val floatPathData = converter.value as FloatArray
                                floatPathData[valueCount++] = parsedFloat
                                // The buffer grows as soon as it is full after a write, so the
                                // next write always has room. For example, a 4-slot array becomes
                                // 8 slots right after the fourth value is stored.
                                if (valueCount >= floatPathData.size) {
                                    val grownPathData = FloatArray(valueCount * 2)
                                    // `value` is replaced before the copy; the next iteration and
                                    // the node builders re-read `value`, so they work on the grown
                                    // array.
                                    converter.value = grownPathData
                                    System.arraycopy(floatPathData, 0, grownPathData, 0, floatPathData.size)
                                }
                            }
                            // Blanks and commas both separate numbers, so "1,2" and "1 2" parse
                            // the same.
                            while (firstCoordinateIndex < pathDataLength && (pathData[firstCoordinateIndex] <= ' ' || pathData[firstCoordinateIndex] == ',')) {
                                firstCoordinateIndex += 1
                            }
                        } while (firstCoordinateIndex < pathDataLength && !parsedFloat.isNaN())
                    }

                    // Add the node based on the type of command.
                    val floatPathData = converter.value as FloatArray
                    // The match is case-sensitive: lowercase letters build the Relative* nodes and
                    // uppercase letters build the absolute ones.
                    when (currentCommand) {
                        'm' -> {
                            // Fewer than two values produce no node. Extra pairs after the first
                            // become line segments: "m1 2 3 4" gives RelativeMoveTo(1,2) then
                            // RelativeLineTo(3,4).
                            if (valueCount - 2 >= 0) {
                                nodes.add(PathNode.RelativeMoveTo(floatPathData[0], floatPathData[1]))
                                var i = 2
                                // A leftover odd value is dropped: with 5 values, i = 2 reads
                                // indices 2 and 3, then i = 4 exceeds 3 and the loop ends.
                                while (i <= valueCount - 2) {
                                    nodes.add(PathNode.RelativeLineTo(floatPathData[i], floatPathData[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'M' -> {
                            if (valueCount - 2 >= 0) {
                                nodes.add(PathNode.MoveTo(floatPathData[0], floatPathData[1]))
                                var i = 2
                                while (i <= valueCount - 2) {
                                    nodes.add(PathNode.LineTo(floatPathData[i], floatPathData[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'l' -> {
                            var i = 0
                            // Each pair is one line; an unpaired last value is ignored.
                            while (i <= valueCount - 2) {
                                nodes.add(PathNode.RelativeLineTo(floatPathData[i], floatPathData[i + 1]))
                                i += 2
                            }
                        }
                        'L' -> {
                            var i = 0
                            while (i <= valueCount - 2) {
                                nodes.add(PathNode.LineTo(floatPathData[i], floatPathData[i + 1]))
                                i += 2
                            }
                        }
                        'h' -> {
                            var i = 0
                            // Horizontal and vertical commands take one value per node, so every
                            // parsed value becomes a node.
                            while (i <= valueCount - 1) {
                                nodes.add(PathNode.RelativeHorizontalTo(floatPathData[i]))
                                i++
                            }
                        }
                        'H' -> {
                            var i = 0
                            while (i <= valueCount - 1) {
                                nodes.add(PathNode.HorizontalTo(floatPathData[i]))
                                i++
                            }
                        }
                        'v' -> {
                            var i = 0
                            while (i <= valueCount - 1) {
                                nodes.add(PathNode.RelativeVerticalTo(floatPathData[i]))
                                i++
                            }
                        }
                        'V' -> {
                            var i = 0
                            while (i <= valueCount - 1) {
                                nodes.add(PathNode.VerticalTo(floatPathData[i]))
                                i++
                            }
                        }
                        'c' -> {
                            var i = 0
                            // Groups of six make one cubic curve each; with 8 values one curve is
                            // added and the last 2 are ignored.
                            while (i <= valueCount - 6) {
                                nodes.add(PathNode.RelativeCurveTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3], floatPathData[i + 4], floatPathData[i + 5]))
                                i += 6
                            }
                        }
                        'C' -> {
                            var i = 0
                            while (i <= valueCount - 6) {
                                nodes.add(PathNode.CurveTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3], floatPathData[i + 4], floatPathData[i + 5]))
                                i += 6
                            }
                        }
                        's' -> {
                            var i = 0
                            // Smooth cubics and quadratics take four values per node; a remainder
                            // of fewer than four is ignored.
                            while (i <= valueCount - 4) {
                                nodes.add(PathNode.RelativeReflectiveCurveTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3]))
                                i += 4
                            }
                        }
                        'S' -> {
                            var i = 0
                            while (i <= valueCount - 4) {
                                nodes.add(PathNode.ReflectiveCurveTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3]))
                                i += 4
                            }
                        }
                        'q' -> {
                            var i = 0
                            while (i <= valueCount - 4) {
                                nodes.add(PathNode.RelativeQuadTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3]))
                                i += 4
                            }
                        }
                        'Q' -> {
                            var i = 0
                            while (i <= valueCount - 4) {
                                nodes.add(PathNode.QuadTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3]))
                                i += 4
                            }
                        }
                        't' -> {
                            var i = 0
                            // Smooth quadratics take one end point per node, read two values at a
                            // time.
                            while (i <= valueCount - 2) {
                                nodes.add(PathNode.RelativeReflectiveQuadTo(floatPathData[i], floatPathData[i + 1]))
                                i += 2
                            }
                        }
                        'T' -> {
                            var i = 0
                            while (i <= valueCount - 2) {
                                nodes.add(PathNode.ReflectiveQuadTo(floatPathData[i], floatPathData[i + 1]))
                                i += 2
                            }
                        }
                        'a' -> {
                            var i = 0
                            // Each arc uses seven values. Values 3 and 4 become booleans that are
                            // true for any nonzero number, so a flag of 0 gives false and 1 gives
                            // true.
                            while (i <= valueCount - 7) {
                                nodes.add(PathNode.RelativeArcTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3].compareTo(0.0f) != 0, floatPathData[i + 4].compareTo(0.0f) != 0, floatPathData[i + 5], floatPathData[i + 6]))
                                i += 7
                            }
                        }
                        'A' -> {
                            var i = 0
                            while (i <= valueCount - 7) {
                                nodes.add(PathNode.ArcTo(floatPathData[i], floatPathData[i + 1], floatPathData[i + 2], floatPathData[i + 3].compareTo(0.0f) != 0, floatPathData[i + 4].compareTo(0.0f) != 0, floatPathData[i + 5], floatPathData[i + 6]))
                                i += 7
                            }
                        }
                        'z', 'Z' -> nodes.add(PathNode.Close)
                        else -> throw IllegalArgumentException("Unknown command for: $currentCommand")
                    }
                }
                // Continues from where this command's numbers stopped, or just past the letter for
                // 'z', so the scan starts at the next command.
                index = firstCoordinateIndex
            }
            return nodes
        }
    }
}
