/*
 * Packs many unrelated two-argument callbacks into one function class. kind picks the body, and
 * that body casts the two captured values and both call arguments to the types it expects.
 * Composable bodies take the Composer as p1 and the changed-flags Int as p2, and some wrap further
 * lambda classes in composableLambda. The others update a slider, forward two Ints to a callback
 * or fill an array with coroutine context elements. If the captured values do not match the casts
 * for a kind, the call fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationScreenKt.TechnicalDocumentationScreen
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ValueRow
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateInfoComposablesKt.ProgressOverlay
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffUndefinedBottomSheet
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelection
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelectionContent
import com.zenbetor.vicare.util.compose.trackScreen
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import unnamed.ComposableScreenLambda2 as ProgressContentLambda

// Shared two-argument lambda; kind selects which body runs with the captured values.
class ScreenContentLambda18(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Reorders the arguments and discards the Int; for example (x, 0, 3, y) becomes kind 3 with
     * first x and second y.
     */
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind 10, which no branch names, so these instances run the else branch.
     */
    constructor(
        state: TechnicalDocumentation.ScreenState,
        callbacks: TechnicalDocumentation.TechnicalDocumentationActions
    ) : this(10, state, callbacks)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind below 0 or above 9 also takes the else branch, which expects
        // TechnicalDocumentation values.
        when (kind) {
            0 -> {
                val slider = first as SliderState
                val ref = second as Ref.FloatRef
                val floatValue = p1 as Float
                // Passes both floats to the slider and leaves the latest first float in the shared
                // FloatRef.
                slider.setTranslation(floatValue, p2 as Float)
                ref.element = floatValue
            }
            1 -> {
                val provider = first as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
                val function = second as () -> Unit
                val composer = p1 as Composer
                // Ignores p2 and calls b on every invocation without a skip check; kinds 4, 7 and
                // 9 behave the same way.
                provider.b(function, composer, AppUtils2.updateChangedFlags(7))
            }
            2 -> {
                (first as IntPairCallback).onValues(second as CallbackTarget, p1 as Int, p2 as Int)
            }
            3 -> {
                val contexts = first as Array<CoroutineContext>
                val ref = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // The post-increment stores each call's element in the next slot, so the ref
                // counts the elements stored; p1 is unused, and more elements than the array holds
                // throw ArrayIndexOutOfBoundsException.
                contexts[ref.element++] = element
            }
            4 -> {
                val state = first as PickerState
                val modifier = second as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                ValueRow(state, modifier, composer, AppUtils2.updateChangedFlags(49))
            }
            5 -> {
                val state = first as GeneralInformation.ViewState
                val callbacks = second as GeneralInformation.Callbacks
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // a skip; changed 6 gives 6 and 3 = 2, a skip candidate, while changed 4 gives 0
                // and runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    trackScreen("general_information", "GeneralInformationScreen", composer, 54)
                    // Shows progress while state.isLoading and passes the screen content, built
                    // from callbacks and state, as a keyed composable lambda.
                    FullScreenProgress(
                        state.isLoading, null, 0L, 0L,
                        composableLambda(
                            composer,
                            -974222774, true, ProgressContentLambda(4, callbacks, state)
                        ),
                        composer, 196608, 30
                    )
                } else {
                    // Skipping keeps what this group composed last time.
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val hostState = first as SnackbarHostState
                val callbacks = second as PowerLimitationPairing.Callbacks
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each snackbar of hostState is drawn through content built from callbacks
                    // alone.
                    SnackbarHost(
                        hostState, null,
                        composableLambda(
                            composer,
                            -1075614469, true, SnackbarContentLambda(callbacks, 3)
                        ),
                        composer, 390, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val state = first as SrcFirmwareUpdateInfo.ScreenState
                val callbacks = second as SrcFirmwareUpdateInfo.Listener
                val composer = p1 as Composer
                ProgressOverlay(state, callbacks, composer, AppUtils2.updateChangedFlags(1))
            }
            8 -> {
                // Here first holds the actions and second the state, the reverse of kinds 5 and 7.
                val actions = first as ProviderSelectionActions
                val state = second as TariffDynamicProviderSelection.ViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    trackScreen(
                        "tariff_dynamic_provider_selection",
                        "TariffDynamicProviderSelectionScreen", composer, 54
                    )
                    // Supplies two composable lambdas, one built from actions alone and one from
                    // state and actions, with the remaining arguments null or zero.
                    Scaffolds.scaffold(
                        null,
                        composableLambda(
                            composer,
                            -1504904768, true, TariffDynamicProviderSelectionContent(actions)
                        ),
                        null, null, null, 0, 0L, 0L, null,
                        composableLambda(
                            composer,
                            933209173, true, ScaffoldContentLambda(4, state, actions)
                        ),
                        composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val data = second as TariffsEntry.TariffUndefinedBottomSheetData
                val composer = p1 as Composer
                // The modifier comes first here, while kind 4 takes it second.
                TariffUndefinedBottomSheet(modifier, data, composer, AppUtils2.updateChangedFlags(1))
            }
            else -> {
                val state = first as TechnicalDocumentation.ScreenState
                val callbacks = second as TechnicalDocumentation.TechnicalDocumentationActions
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same skip rule as kinds 5, 6 and 8, then renders the screen with flags
                // 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TechnicalDocumentationScreen(state, callbacks, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, so no kind hands a value back to its caller.
        return Unit
    }
}
