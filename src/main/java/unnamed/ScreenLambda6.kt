/*
 * Bundles nine unrelated two-argument callbacks into one Function2 class. The id picks the case,
 * and capture and both arguments are cast to whatever that case needs, so a mismatched id and
 * capture fails with a ClassCastException. Cases 0, 2 and 5 are composable bodies; case 1 turns
 * two rectangles into a TransformOrigin stored in a MutableState; case 4 consumes a pointer
 * change; cases 6 and the default pass a chosen time frame or date to a presenter. Case 3 returns
 * a formatted label and case 7 a match position and length, while the others return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntProgression
import java.time.Instant
import java.util.Date
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.toAndroidRect

class ScreenLambda6(capture: Any?, id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val capture: Any? = capture

    override fun invoke(o: Any?, o1: Any?): Any? {
        val id = this.id
        // f is the vertical origin; it keeps 1.0 only when the target lies wholly above the
        // bounds, that is, targetTop < boundsBottom and targetBottom <= boundsTop.
        var f = 1.0f
        val modifier = androidx.compose.ui.Modifier.Companion
        val z = false
        val capture = this.capture
        when (id) {
            0 -> {
                val s1 = capture as String
                val composer = o as Composer
                val intValue = o1 as Int
                // (intValue and 3) == 2 means the caller reports nothing changed, and only then
                // may drawing be skipped; cases 2 and 5 use the same test.
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else z, intValue and 1)) {
                    val d1 = modifier.testTag("AirConditioningDetailsScreen_TimeProgram_FAN_SPEED_VALUE")
                    // The text style comes from the ThemeColors3 provided through
                    // AppThemeKt.colorSchemeLocal, so the fan speed text follows the current
                    // theme.
                    TextComposables2.styledText(0, 0, 48, 120, (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).textStyle, null, null, composer, d1, s1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = capture as androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.TransformOrigin>
                val bounds = (o as androidx.compose.ui.unit.IntRect).toAndroidRect()
                val target = (o1 as androidx.compose.ui.unit.IntRect).toAndroidRect()
                val targetLeft = target.left
                val targetBottom = target.bottom
                val targetRight = target.right
                val targetTop = target.top
                val boundsRight = bounds.right
                val boundsTop = bounds.top
                val boundsBottom = bounds.bottom
                val boundsLeft = bounds.left
                val f1: Float
                // The horizontal origin is 1.0 when the target lies wholly left of the bounds. It
                // is 0.0 when the target starts at or past the bounds' right edge or has zero
                // width. Otherwise it is the midpoint of the overlapping span as a fraction of the
                // target width: with bounds 100..300 and target 0..200, the overlap is 100..200,
                // its midpoint is 150, and 150 / 200 = 0.75.
                if (targetLeft < boundsRight) {
                    if (targetRight <= boundsLeft) {
                        f1 = 1.0f
                    } else if (target.width() != 0) {
                        val max = Math.max(boundsLeft, targetLeft)
                        // The midpoint uses integer division before the float conversion, so an
                        // odd sum of the overlap edges loses its half pixel.
                        f1 = ((Math.min(bounds.right, targetRight) + max) / 2 - targetLeft).toFloat() / target.width()
                    } else {
                        f1 = 0.0f
                    }
                } else {
                    f1 = 0.0f
                }
                // The vertical origin follows the same rule with top and bottom: 0.0 when the
                // target starts at or below the bounds' bottom or has zero height, and the overlap
                // midpoint relative to the target height otherwise.
                if (targetTop < boundsBottom) {
                    if (targetBottom > boundsTop) {
                        if (target.height() != 0) {
                            val max = Math.max(boundsTop, targetTop)
                            f = ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop).toFloat() / target.height()
                        } else {
                            f = 0.0f
                        }
                    }
                } else {
                    f = 0.0f
                }
                val packed = androidx.compose.ui.graphics.TransformOrigin(f1, f)
                state.value = packed
                return Unit
            }
            2 -> {
                val hostState = capture as androidx.compose.material3.SnackbarHostState
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else z, intValue and 1)) {
                    invokeComposable(composer, intValue) { SnackbarHost(hostState) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val source = capture as ChargingStationSource
                val integer = o as Int
                val model = o1 as VehicleChargingStationModel?
                val formatter = source.formatter
                // With a model, the label comes from formatter.forModel; without one, it comes
                // from the index passed as the first argument.
                return if (model != null) formatter.forModel(model) else formatter.forIndex(integer)
            }
            4 -> {
                val ref = capture as Ref.FloatRef
                val scope = o as androidx.compose.ui.input.pointer.PointerInputChange
                val floatValue = o1 as Float
                // Consuming the change keeps other pointer handlers from acting on it; the float
                // is then stored in the captured FloatRef for whoever holds that ref.
                scope.consume()
                ref.element = floatValue
                return Unit
            }
            5 -> {
                val text = capture as androidx.compose.ui.text.AnnotatedString
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else z, intValue and 1)) {
                    // The note spans the full width and carries the test tag InfoNoteTextTag; its
                    // color comes from the theme's infoNoteTextColor().
                    val d1 = modifier.fillMaxWidth(1.0f).testTag("InfoNoteTextTag")
                    TextComposables2.annotatedTextOverflow(0, 0, 0, 48, (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).infoNoteTextColor(), composer, d1, text)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val presenter = capture as SavingsOverviewHistoryPresenter
                val frame = o as RangeTimeFrame
                val constraints = o1 as TimeConstraints
                // The frame goes through adjusted() before it is stored, and onTimeFrameChanged
                // runs after the update so it sees the new frame.
                val frame1 = frame.adjusted()
                presenter.selectedTimeFrame.update(frame1)
                presenter.onTimeFrameChanged()
                return Unit
            }
            7 -> {
                // Finds the first of the given strings occurring at or after the start index
                val list = capture as List<*>
                val sequence = o as CharSequence
                var intValue = o1 as Int
                val collection = list as Collection<*>
                val size = collection.size
                // pair1 holds a match as (index, string); pair stays null and is returned as is
                // when nothing matches.
                var pair: Pair<Any?, Int>? = null
                var pair1: Pair<Int, String>? = null
                run l1@{
                    // A single candidate is searched with StringUtils.indexOf instead of the
                    // position scan.
                    if (size == 1) {
                        val iterable = collection as Iterable<*>
                        val o2: Any?
                        if (iterable is List<*>) {
                            val list1 = iterable
                            val size1 = list1.size
                            if (size1 == 0) {
                                CollectionUtilsKt.throwNoSuchElement("List is empty.")
                                return pair
                            }
                            if (size1 != 1) {
                                ErrorReporter.illegalArgument("List has more than one element.")
                                return pair
                            }
                            o2 = list1[0]
                        } else {
                            val iterator = iterable.iterator()
                            if (!iterator.hasNext()) {
                                CollectionUtilsKt.throwNoSuchElement("Collection is empty.")
                                return pair
                            }
                            o2 = iterator.next()
                            if (iterator.hasNext()) {
                                ErrorReporter.illegalArgument("Collection has more than one element.")
                                return pair
                            }
                        }
                        val s1 = o2 as String
                        // A negative result from indexOf counts as no match and leaves pair1 null.
                        val index = StringUtils.indexOf(sequence, s1, intValue, false, 4)
                        if (index >= 0) {
                            pair1 = Pair(index, s1)
                        } else {
                            pair1 = null
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to sequence.length
                        // inclusive, so the last position tried is the end of the text, where only
                        // an empty string can match.
                        intValue = if (intValue < 0) 0 else intValue
                        val progression: IntProgression = IntRange(intValue, sequence.length)
                        val isString = sequence is String
                        val step = progression.step
                        val last = progression.last
                        // String inputs use String.regionMatches. Other CharSequences run the same
                        // scan through CharSequence.regionMatches.
                        if (isString) {
                            // An IntRange always has step 1, so the scan runs only when start <=
                            // length; a start past the end yields null.
                            if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                // Positions are tried in increasing order, and at each position
                                // the strings are tried in list order. The earliest position
                                // therefore wins, and ties go to the earlier list entry: with
                                // ["ab", "a"], text "xab" and start 0, position 1 yields (1,
                                // "ab").
                                while (true) {
                                    val iterator = collection.iterator()
                                    var o2: Any? = null
                                    var s1: String
                                    do {
                                        if (!iterator.hasNext()) {
                                            o2 = null
                                            break
                                        }
                                        o2 = iterator.next()
                                        s1 = o2 as String
                                    } while (!s1.regionMatches(0, sequence as String, intValue, s1.length))
                                    val s2 = o2 as String?
                                    if (s2 != null) {
                                        pair1 = Pair(intValue, s2)
                                        return@l1
                                    }
                                    if (intValue == last) {
                                        break
                                    }
                                    intValue += step
                                }
                                pair1 = null
                            } else {
                                pair1 = null
                            }
                        } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                val iterator = collection.iterator()
                                var o2: Any? = null
                                var s1: String
                                do {
                                    if (!iterator.hasNext()) {
                                        o2 = null
                                        break
                                    }
                                    o2 = iterator.next()
                                    s1 = o2 as String
                                } while (!s1.regionMatches(0, sequence, intValue, s1.length, false))
                                val s2 = o2 as String?
                                if (s2 != null) {
                                    pair1 = Pair(intValue, s2)
                                    return@l1
                                }
                                if (intValue == last) {
                                    break
                                }
                                intValue += step
                            }
                            pair1 = null
                        } else {
                            pair1 = null
                        }
                    }
                }
                // The found string is replaced by its length, so the result is (index, length),
                // for example (1, 2) in the example above.
                val found = pair1
                if (found != null) {
                    val o2: Any? = found.first
                    val length: Int = found.second.length
                    pair = Pair(o2, length)
                }
                return pair
            }
            else -> {
                // The Date stored under AdvancedReportsDateBottomSheetResultKey is read from the
                // result bundle, converted to an Instant and handed to the fragment's presenter.
                // That presenter must be a FeedinDetailsPresenter, or the cast fails.
                val fragment: BasePresenterFragment = capture as TariffsFeedinDetailsFragment
                val s1 = o as String
                val bundle = o1 as Bundle
                val fragmentId = TariffsFeedinDetailsFragment.fragmentId
                val date = FragmentResults.getResult(s1, "AdvancedReportsDateBottomSheetResultKey", bundle) as Date
                val presenter = fragment.requirePresenter() as FeedinDetailsPresenter
                val instant: Instant = date.toInstant()
                presenter.onDateSelected(instant)
                return Unit
            }
        }
    }
}
