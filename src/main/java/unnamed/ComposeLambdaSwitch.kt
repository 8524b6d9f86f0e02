/*
 * Dispatches one two-argument function object to one of sixteen branches chosen by caseIndex, each
 * casting the two captured values back to the types that branch expects. Most branches treat p1 as
 * a Compose Composer and p2 as its changed-flags Int, and then either re-call a screen composable
 * with the captures or build keyed slot lambdas and hand them to a scaffold, progress overlay or
 * snackbar host. Case 5 emits a Column layout node by hand, case 11 feeds a drag position into a
 * scroll scope, and case 14 adds an offset into a Long ref. The secondary constructors only
 * reorder arguments or fix the index, so the captures must be given in the order the chosen branch
 * casts them, or invoke throws ClassCastException. Instances keep no mutable state of their own,
 * while the Ref objects captured by cases 11 and 14 carry state from one call to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherKt
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparation
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen
import com.zenbetor.vicare.util.compose.trackScreen

import kotlin.jvm.internal.Ref
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset as PackedOffset

/**
 * caseIndex picks the branch in invoke, and capturedFirst and capturedSecond are the values that
 * branch casts. For example, case 1 expects a ProgressView3 first and an
 * AccountEditPassword.ScreenState second.
 */
class ComposeLambdaSwitch(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {

    // Secondary constructors select the case index
    constructor(presenter: ProgressView3, state: AccountEditPassword.ScreenState) : this(1, presenter, state)
    /**
     * Maps (first, flags, caseIndex, second) onto the primary order; invoke only ever reads
     * caseIndex, first and second.
     */
    constructor(first: Any?, flags: Int, caseIndex: Int, second: Any?) : this(caseIndex, first, second)
    /**
     * Fixes case 14 and stores offsetRef first and state second, which is the order case 14 casts
     * them in; only these two arguments reach invoke.
     */
    constructor(handle: Handle, state: TextFieldSelectionState, offsetRef: Ref.LongRef, ref: Ref.LongRef, flag: Boolean) : this(14, offsetRef, state)

    /**
     * Every branch either returns Unit or throws. A capture of the wrong type for the selected
     * case fails at its first cast, and any branch that reads p2 as Int needs a non-null Int
     * there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val alwaysExecute = false
        when (caseIndex) {
            // 0 -> ConfirmationDialog Composable
            0 -> {
                val state = capturedFirst as AccountEditEmail.ViewState
                val callbacks = capturedSecond as AccountEditEmailCallbacks
                val composer = p1 as androidx.compose.runtime.Composer
                // Ignores p2 and re-calls ConfirmationDialog with the captures, passing
                // AppUtils2.updateChangedFlags(1) as its changed value instead of the caller's
                // flags.
                AccountEditEmailScreenKt.ConfirmationDialog(state, callbacks, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            // 1 -> InsetsScaffold Composable
            1 -> {
                val presenter = capturedFirst as ProgressView3
                val state = capturedSecond as AccountEditPassword.ScreenState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are not 2, meaning the caller
                // could not vouch that the captures are unchanged. For example, changed = 2 gives
                // 2 and 3 = 2, so parametersChanged is false, while changed = 3 gives 3. When
                // shouldExecute returns false, skipToGroupEnd keeps the previously composed
                // content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the colour scheme from its composition local, so this branch re-runs
                    // when that local changes, and hands the scheme's container colour to
                    // InsetsScaffold.
                    val containerColor = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).containerColor()
                    // composableLambda reuses the instance remembered under this key and updates
                    // its block, so each recomposition gives the scaffold a stable slot lambda
                    // that sees the current presenter.
                    val topBarSlot = composableLambda(
                        composer,
                        -601212501, true,
                        com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.PasswordTopBar(presenter)
                    )
                    val contentSlot = composableLambda(composer, 1674867318, true, DualCaptureComposable(0, state, presenter))
                    // Passes Modifier.Companion as the modifier here, while cases 2, 10 and the
                    // else branch pass null in that position.
                    InsetsScaffoldKt.InsetsScaffold(
                        androidx.compose.ui.Modifier.Companion, topBarSlot, null, null, null, 0, containerColor, 0L, null, contentSlot.asComposableLambdaImpl(), composer, 805306416, 444
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 2 -> InsetsScaffold Composable
            2 -> {
                val state = capturedFirst as AirConditioningTimeProgramDay.ViewState
                val screen = capturedSecond as AirConditioningDayScreen
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val contentSlot = composableLambda(
                        composer,
                        2003630026, true,
                        com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayContent(state, screen)
                    )
                    val phasesSlot = composableLambda(
                        composer,
                        -1771719403, true,
                        com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayPhases(state, screen)
                    )
                    // No colour is read in this case, so the container-colour position stays 0L.
                    // The day content fills the second slot and the phases lambda the final
                    // content slot.
                    InsetsScaffoldKt.InsetsScaffold(
                        null, contentSlot, null, null, null, 0, 0L, 0L, null, phasesSlot.asComposableLambdaImpl(), composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 3 -> SingleChoiceEntry Composable
            3 -> {
                val text = capturedFirst as String
                val function = capturedSecond as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                // Re-calls SingleChoiceEntry with the label and selection callback; like case 0 it
                // ignores p2.
                SingleChoiceEntryKt.SingleChoiceEntry(text, function, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            // 4 -> ScreenContent Composable
            4 -> {
                val state = capturedFirst as CircuitRoomInfluence.ScreenState
                val presenter = capturedSecond as ItemListener
                val composer = p1 as androidx.compose.runtime.Composer
                // Re-calls the circuit settings content with the captured state and listener,
                // again ignoring p2.
                com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables.ScreenContent(
                    state, presenter, composer, AppUtils2.updateChangedFlags(1)
                )
                return Unit
            }
            // 5 -> Column with a title and an optional description
            5 -> {
                val title = capturedFirst as String
                val description = capturedSecond as String?
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
                    // The Long composite key hash is narrowed to an Int with Long.hashCode before
                    // it is written into the node.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // materialize resolves composed modifiers against this composer; here it
                    // receives the empty Modifier.Companion.
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier. With none, ComposeChecks.invalidApplier is
                    // called and a NullPointerException is thrown before any node is started.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before createNode or useNode and be closed by
                    // endNode after the children. inserting is true on first composition, when a
                    // new node is built from ComposeUiNode.Constructor, and false afterwards, when
                    // the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    // The materialized modifier is written last, after the measure policy, locals
                    // and key hash and the reconcile step.
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The title is always emitted, tagged TITLE. Both text children land inside
                    // this node because they run before endNode.
                    invokeComposable(composer, 6) { HeadlineText(title, modifier.testTag("TITLE")) }
                    // The two replace-group keys differ, so a description appearing or
                    // disappearing is treated as a different group. An empty but non-null
                    // description still takes the BodyText branch.
                    if (description == null) {
                        composer.startReplaceGroup(-295943184)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-295943183)
                        invokeComposable(composer, 48) { BodyText(description, modifier.testTag("DESCRIPTION")) }
                        composer.endReplaceGroup()
                    }
                    // Pairs with startReusableNode above; nothing may be emitted for this Column
                    // after it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 6 -> Container Composable
            6 -> {
                val modifier = capturedFirst as androidx.compose.ui.Modifier
                val content = capturedSecond as ComposableLambda
                val composer = p1 as androidx.compose.runtime.Composer
                // Passes updateChangedFlags(49) where the other re-call cases pass 1, and ignores
                // p2.
                ContainerKt.Container(modifier, content, composer, AppUtils2.updateChangedFlags(49))
                return Unit
            }
            // 7 -> FullScreenProgress Composable
            7 -> {
                val state = capturedFirst as HeatingCurveScreen.ViewState
                val actions = capturedSecond as HeatingCurveActions
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // isLoading is read on every executed pass, so the progress overlay follows
                    // the latest state while the content lambda stays stable under its key.
                    val isLoading = state.isLoading
                    val content = composableLambda(
                        composer,
                        -1927223166, true,
                        com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreenContent(actions, state)
                    )
                    com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress(isLoading, null, 0L, 0L, content.asComposableLambdaImpl(), composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 8 -> ScenarioSwitcher Composable
            8 -> {
                val scenarioFlow = capturedFirst as ObservableFlow
                val holder = capturedSecond as ScenarioSwitcherHolder
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CollectOptions(0, false)
                    // Until the flow emits, ScenarioSwitcher receives the fixed morning scenario
                    // given as the initial value. The cast assumes every later emission is a
                    // ScenarioSwitcherViewState.
                    val state = FlowCollectors.collectAsState(
                        scenarioFlow,
                        ScenarioSwitcherViewState(
                            com.zenbetor.vicare.R.drawable.ic_sunrise,
                            com.zenbetor.vicare.R.string.demo_scenario_morning_title,
                            com.zenbetor.vicare.R.string.demo_scenario_morning_description,
                            true,
                            1.0f,
                            30
                        ),
                        composer,
                        0
                    ).value as ScenarioSwitcherViewState

                    // rememberedValue returns Composer.Empty on first composition, which is one of
                    // the two reasons a callback gets built.
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Each callback is rebuilt only when changedInstance reports a different
                    // holder instance. The remembered slots are read by position, so the
                    // select-then-dismiss order must stay fixed.
                    val changedFirst = composer.changedInstance(holder)
                    var onSelect = composer.rememberedValue()
                    if (changedFirst || onSelect === empty) {
                        // The new wrapper is written back with updateRememberedValue, so later
                        // compositions get the same instance until holder changes.
                        onSelect = SingleCaptureFunction1(holder, 16)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectFunction = onSelect as Function1<Any?, Unit>

                    val changedSecond = composer.changedInstance(holder)
                    var onDismiss = composer.rememberedValue()
                    if (changedSecond || onDismiss === empty) {
                        onDismiss = SingleCaptureFunction0(holder, 16)
                        composer.updateRememberedValue(onDismiss)
                    }

                    ScenarioSwitcherKt.ScenarioSwitcher(selectFunction, onDismiss as Function0<Unit>, state, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 9 -> FullScreenProgress Composable
            9 -> {
                val state = capturedFirst as LeakageSensorList.ViewState
                val callbacks = capturedSecond as LeakageSensorList.ScreenCallbacks
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // trackScreen sits inside the executed branch, so it is invoked only on
                    // compositions that are not skipped; cases 10 and else follow the same
                    // pattern.
                    invokeComposable(composer, 54) { trackScreen("water_softener_leakage_sensor_list", "LeakageSensorListScreen") }
                    val isLoading = state.isLoading
                    // The block is rebuilt with the current callbacks and state on each pass,
                    // while composableLambda keeps the wrapper stable under its key.
                    val content = composableLambda(composer, -22239230, true, DualCaptureLambda(4, callbacks, state))
                    com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress(isLoading, null, 0L, 0L, content.asComposableLambdaImpl(), composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 10 -> InsetsScaffold Composable
            10 -> {
                val dismissible = capturedFirst as Dismissible
                val state = capturedSecond as OverloadProtection.ViewState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 54) { trackScreen("overload_protection", "OverloadProtectionScreen") }
                    val topBarSlot = composableLambda(
                        composer,
                        247388633, true,
                        com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtectionTopBar(dismissible)
                    )
                    // The content lambda captures only state; the dismissible reaches the top bar
                    // alone.
                    val contentSlot = composableLambda(composer, -928929042, true, SingleCaptureComposable(state, 2))
                    InsetsScaffoldKt.InsetsScaffold(
                        null, topBarSlot, null, null, null, 0, 0L, 0L, null, contentSlot.asComposableLambdaImpl(), composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 11 -> applies a drag delta and accumulates the consumed amount
            11 -> {
                val ref = capturedFirst as Ref.FloatRef
                val dragScope = capturedSecond as DragScopeHolder
                val floatValue = p1 as Float
                // p1 is the absolute drag position and ref.element the total consumed so far, so
                // delta is what is still owed. With ref 10 and p1 30, delta is 20.
                val delta = floatValue - ref.element
                val consumed = dragScope.scrollScope.scrollBy(delta)
                // Only what scrollBy consumed is added back, so unconsumed distance is asked for
                // again. If 15 of 20 is consumed, ref becomes 25, and a later p1 of 40 asks for
                // 15, which includes the 5 left over.
                ref.element += consumed
                return Unit
            }
            // 12 -> SnackbarHost Composable
            12 -> {
                val hostState = capturedFirst as androidx.compose.material3.SnackbarHostState
                val actions = capturedSecond as PowerLimitationSystemIdentification.Interaction
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Material3 SnackbarHost receives the host state, null in its modifier
                    // position, and a keyed snackbar lambda that captures the interaction
                    // callbacks.
                    SnackbarHostKt.SnackbarHost(
                        hostState, null,
                        composableLambda(composer, -201839574, true, SingleCaptureComposable(actions, 5)),
                        composer, 390, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 13 -> TechnicalDocumentationScreen Composable
            13 -> {
                val state = capturedFirst as TechnicalDocumentation.ScreenState
                val actions = capturedSecond as TechnicalDocumentation.TechnicalDocumentationActions
                val composer = p1 as androidx.compose.runtime.Composer
                // Re-calls the documentation screen with the captures, ignoring p2 as cases 0, 3
                // and 4 do.
                com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationScreenKt.TechnicalDocumentationScreen(
                    state, actions, composer, AppUtils2.updateChangedFlags(1)
                )
                return Unit
            }
            // 14 -> accumulates the drag offset, then fails
            14 -> {
                val ref = capturedFirst as Ref.LongRef
                val state = capturedSecond as TextFieldSelectionState
                // In this branch p2 carries the delta as an Offset, and p1 is not read.
                val offset = p2 as PackedOffset
                // An Offset packs x and y into one Long, so the ref's value is unpacked, added
                // component by component and stored back packed. For example, (3, 4) plus (1, 2)
                // leaves (4, 6) in the ref.
                ref.element = (PackedOffset(ref.element) + offset).packedValue
                throw NullPointerException()
            }
            // else -> InsetsScaffold Composable
            else -> {
                // Every index outside 0 to 14 lands here, so any other caseIndex has its captures
                // cast as the preparation actions and view state.
                val actions = capturedFirst as VitotrolPreparationActions
                val state = capturedSecond as VitotrolSoftwareUpdatePreparation.ViewState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2 || alwaysExecute, changed and 1)) {
                    invokeComposable(composer, 54) { trackScreen("vitotrol300e_update_preparation", "VitotrolSoftwareUpdatePreparationScreen") }
                    val containerColor = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).containerColor()
                    val topBarSlot = composableLambda(
                        composer,
                        -1871901936, true,
                        com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolPreparationTopBar(actions)
                    )
                    val contentSlot = composableLambda(
                        composer,
                        -1837297115, true,
                        com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolPreparationBodyContent(state, actions)
                    )
                    // Combines the themed container colour of case 1 with the screen tracking and
                    // null modifier of case 10.
                    InsetsScaffoldKt.InsetsScaffold(
                        null, topBarSlot, null, null, null, 0, containerColor, 0L, null, contentSlot.asComposableLambdaImpl(), composer, 805306416, 445
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
