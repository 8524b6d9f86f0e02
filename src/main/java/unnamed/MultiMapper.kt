/*
 * Packs many unrelated one-argument lambdas into one function class: the constructor index i picks
 * the branch invoke runs, and each branch casts its argument to the type it expects, so a
 * mismatched index and argument throw ClassCastException. The TypeReference constructor ignores
 * its argument and selects branch 10, which renders a type projection as text. Other branches
 * build pager buffers, streams, atomic references, tariff checks, scroll and size holders and a
 * gradient fill. Any index outside 0 to 11 falls to the last branch, which only checks the
 * argument type and returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

public class MultiMapper(val i: Int) : (Any?) -> Any? {

    constructor(reference: TypeReference) : this(10)

    override fun invoke(p: Any?): Any? {
        when (i) {
            0 -> {
                val source = p as FlowPagerDataSource
                // Pre-fills 32 slots, each holding four placeholder entries and four placeholder
                // states, with entryIndex and stateIndex both set to -1.
                val slots = Array(32) {
                    val entries = ArrayList<PageEntry>(4)
                    for (n in 0 until 4) {
                        entries.add(PageEntry(0))
                    }
                    val labels = ArrayList<String>(4)
                    for (n in 0 until 4) {
                        labels.add("")
                    }
                    val states = ArrayList<PageState>(4)
                    for (n in 0 until 4) {
                        states.add(PageState(0))
                    }
                    val markers = ArrayList<PageMarker>(4)
                    for (n in 0 until 4) {
                        markers.add(PageMarker(0))
                    }
                    val slot = PageSlot()
                    slot.entries = entries
                    slot.entryIndex = -1
                    slot.states = states
                    slot.stateIndex = -1
                    slot
                }
                return PagerBuffer(source, slots)
            }
            1 -> {
                val elements = p as List<*>
                return RxStream.fromIterable(elements)
            }
            2 -> {
                return p
            }
            3 -> {
                val previous = p as Int
                return IndexedState.Entry(previous)
            }
            4 -> {
                val further = p as ReferenceTarget
                return AtomicReference(further)
            }
            5 -> {
                val it = p as Tariff
                // Throws ClassCastException unless the working price is a StaticPrice.
                return (it.workingPrice as StaticPrice).staticPrice
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p as List<Tariff>
                // True when at least one active tariff has a dynamic or time-based working price;
                // an empty list gives false.
                return it.any { it.status == TariffStatus.Active && (it.workingPrice is DynamicPrice || it.workingPrice is TimeBasedPrice) }
            }
            7 -> {
                val scope = p as CanvasScope
                scope.currentSize()
                val colorStart = ColorValue.START
                val borderColor = ColorValue.BORDER

                // The stops keep the start color at both edges, blend to the border color between
                // 0.075 and 0.15, hold it up to 0.85 and blend back by 0.925.
                val colorStops = arrayOf(
                        Pair(0.0f, ColorValue(colorStart)),
                        Pair(0.075f, ColorValue(colorStart)),
                        Pair(0.15f, ColorValue(borderColor)),
                        Pair(0.85f, ColorValue(borderColor)),
                        Pair(0.925f, ColorValue(colorStart)),
                        Pair(1.0f, ColorValue(colorStart))
                )
                // Offsets packed as two float bits: from the top to an infinite bottom
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                // x goes in the high 32 bits and y in the low 32 bits, so both points have x = 0
                // and the gradient runs along y only.
                val end = (0.0f.toRawBits().toLong() shl 32) or
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                val colors = ArrayList<ColorValue>(colorStops.size)
                for (stop in colorStops) {
                    colors.add(ColorValue(stop.second.value))
                }
                val stops = ArrayList<Float>(colorStops.size)
                for (stop in colorStops) {
                    stops.add(stop.first)
                }
                DrawingUtils.fillRect(scope, GradientBrush(colors, stops, start, end), 0L, 0L, 0.0f, null, null, 62)
                return Unit
            }
            8 -> {
                val localIt = p as List<*>
                // The list carries the float at index 0 and a vertical flag at index 1; false
                // selects Horizontal.
                val orientation = if (localIt[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return ScrollState2(orientation, localIt[0] as Float)
            }
            9 -> {
                val localIt = p as List<*>
                // Any Number type is accepted for the three values and converted to Float.
                return SizeHolder((localIt[0] as Number).toFloat(), (localIt[1] as Number).toFloat(), (localIt[2] as Number).toFloat())
            }
            10 -> {
                val projection = p as KTypeProjection
                // A null variance marks a star projection; otherwise IN yields "in " and OUT
                // yields "out " before the type name, and INVARIANT yields the name alone.
                val variance = projection.variance ?: return "*"
                val type = projection.type
                // TypeReference types print through asString(true); any other type falls back to
                // toString().
                val typeName = (type as? TypeReference)?.asString(true) ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in ".plus(typeName)
                    KVariance.OUT -> "out ".plus(typeName)
                }
            }
            11 -> {
                val it = p as ValueHolder
                return it.value
            }
            else -> {
                p as CallbackArgument
                return Unit
            }
        }
    }
}
