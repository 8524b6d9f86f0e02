/*
 * Runs one of nine bodies from a single two-argument function object, picked by index, with first
 * and second as captured values and p1 and p2 as call arguments. Index 0 hands a presenter a time
 * frame ending at the captured date and reloads its report. Indices 1, 2 and 6 are Compose bodies
 * that draw only when the composer says work is needed and otherwise skip their group. Indices 3,
 * 4, 5 and the fallback pass the captured values to a composable with fixed changed flags, and
 * index 7 moves an offset held in a LongRef.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings.ViewState
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsTopBar
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsTopBarContent
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.ChangeSettingsButton
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeScreenKt.FindQrCodeContent
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import kotlin.jvm.internal.Ref
import java.util.Date
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import unnamed.InsetsScaffoldKt.InsetsScaffold
import unnamed.AppUtils2.changedFlags
import androidx.compose.ui.geometry.Offset as OffsetMath

// Shared lambda body; index selects which of the bodies below runs.
class DispatchingLambda4(val index:Int, val first:Any?, val second:Any?):Function2<Any?,Any?,Any?> {
    // The middle Int argument is not used.
    constructor(first:Any?, ignored:Int, index:Int, second:Any?):this(index, first, second)

    /**
     * The casts below depend on index, so a wrong pairing of index and values throws
     * ClassCastException at the first mismatched cast.
     */
    override fun invoke(p1:Any?, p2:Any?):Any? {
        when (index) {
            0 -> {
                val presenter = first as AdvancedReportsPresenter
                val date = second as Date
                val frame = p1 as RangeTimeFrame
                val constraints = p2 as TimeConstraints

                // The incoming frame keeps its start but takes the captured date as its end.
                presenter.reportSource.d(frame.copy(end = date))
                // Runs only after the new frame has been handed to the report source.
                presenter.reloadReport()
            }
            1 -> {
                val view = first as SilentOutdoorUnitModeView
                val state = second as ViewState
                val composer = p1 as Composer
                val flags = p2 as Int

                // The low two bits decide whether to draw: flags 2 gives 2 and 3 = 2, so nothing
                // changed and the composer may skip; flags 3 gives 3, which is not 2, so the body
                // runs.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Fixed keys with tracking on let the top bar and content lambdas be found
                    // again across recompositions; the trailing integers are passed through as
                    // given.
                    InsetsScaffold(
                        null,
                        composableLambda(
                            composer,
                            -2084572582, true,
                            AirConditioningDetailsSettingsTopBar(view)
                        ),
                        null, null, null, 0, 0L, 0L, null,
                        composableLambda(
                            composer,
                            -39386705, true,
                            ComposeScreenLambda7(0, state, view)
                        ).asComposableLambdaImpl(), composer, 805306416, 509
                    )
                } else {
                    // Skipping moves the composer past this group's stored slots so later groups
                    // stay aligned.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val impl = first as ComposableLambda
                val padding = second as PaddingValues
                val composer = p1 as Composer
                val flags = p2 as Int

                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The captured content receives the padding with changed flags of 0.
                    impl.invoke(padding, (composer as Composer), 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = first as FindQrCode.ScreenState
                val actions = second as FindQrCode.Actions
                val composer = p1 as Composer
                val flags = p2 as Int

                // The incoming flags are not forwarded; the callee always gets changedFlags(1).
                FindQrCodeContent(state, actions, composer, changedFlags(1))
            }
            4 -> {
                val info = first as ActivateFullPotentialOverview.TaskInfo
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = p2 as Int

                TaskInfoItem(info, modifier, composer, changedFlags(1))
            }
            5 -> {
                val function = first as () -> Unit
                val modifier = second as Modifier
                val composer = p1 as Composer
                val flags = p2 as Int

                // ChangeSettingsButton runs inside invokeComposable with flags derived from 49,
                // whatever flags arrived.
                invokeComposable(composer, AppUtils2.updateChangedFlags(49)) { ChangeSettingsButton(modifier, function) }
            }
            6 -> {
                val state = first as LeakageSensorDetails.ViewState
                val listener = second as LeakageSensorDetails.DetailsListener
                val composer = p1 as Composer
                val flags = p2 as Int

                // Same skip rule as index 1.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Unlike index 1, the scaffold colour comes from the theme's colour scheme,
                    // read through a composition local.
                    InsetsScaffold(
                        null,
                        composableLambda(
                            composer,
                            -1757181892, true,
                            LeakageSensorDetailsTopBarContent(state, listener)
                        ),
                        null, null, null, 0,
                        (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).containerColor(),
                        0L, null,
                        composableLambda(
                            composer,
                            -1153439609, true,
                            ComposeScreenLambda7(4, state, listener)
                        ).asComposableLambdaImpl(), composer, 805306416, 445
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val ref = first as Ref.LongRef
                val transform = second as LongTransform
                val offset = p1 as OffsetMath
                val other = p2 as OffsetMath

                val element = ref.element
                // New position = old + map(offset − old); for example, old (10,10), offset (14,10)
                // and a map that returns its input give a delta of (4,0) and a result of (14,10).
                // p2 is not read.
                ref.element = (OffsetMath(element) + OffsetMath(transform.map((offset - OffsetMath(element)).packedValue))).packedValue
            }
            else -> {
                // Any index other than 0 to 7 lands here.
                val modifier = first as Modifier
                val impl = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int

                ComposeWithLayout.LayoutWithModifier(modifier, impl, composer, changedFlags(49))
            }
        }
        // Every branch ends here, so callers always get Unit.
        return Unit
    }
}
