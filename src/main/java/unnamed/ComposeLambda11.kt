/*
 * Bundles many unrelated two-argument callbacks behind one Function2 type and picks the body in
 * invoke by the integer kind fixed at construction. Most kinds are composable bodies that take a
 * Composer in p1 and a changed bitmask in p2 and emit UI for the captured receiver. The other
 * kinds are plain callbacks for a presenter error, a schedule choice, a fragment result, a pointer
 * drag and an alignment offset. Each branch casts the receiver and both arguments to the types
 * that branch expects, so a mismatched receiver or argument fails with ClassCastException on the
 * first call. Kinds share nothing except the captured receiver, which kind 7 writes through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import androidx.compose.ui.input.pointer.PointerInputChange as GesturePoint
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfo
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfoContent
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfoSingletons
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnit
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryFragment
import kotlin.jvm.internal.Ref
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier

/**
 * receiver is the single captured object every branch casts; kind selects the branch, and any
 * value other than 0 to 11 reaches the alignment branch at the end.
 */
class ComposeLambda11(private val receiver: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Each secondary constructor pins one kind (this one 5, then 3, 1 and 4); all other kinds are
     * built through the primary constructor.
     */
    constructor(host: ContentHost, receiver: Any) : this(receiver, 5)

    constructor(manager: TextFieldSelectionManager, i: Int) : this(manager as Any, 3)

    constructor(interaction: ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction) : this(interaction, 1)

    constructor(listener: ScreenRefreshListener) : this(listener, 4)

    /**
     * The meaning of p1 and p2 depends on kind; the result is Unit for callback and composable
     * kinds and a PixelOffset for the alignment branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                // Error callback: p1 is ignored, p2 must be a Throwable, and handleError is called
                // without receiving it.
                val thiz = receiver as AbstractScreenPresenter<*>
                val error = p2 as Throwable
                thiz.handleError()
                Unit
            }
            1 -> {
                val interaction = receiver as ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same check guards every composable kind. With changed = 2 the second
                // argument is false; with changed = 3 it is true. When the check fails, only
                // composer.skipToGroupEnd() runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The content lambda captures interaction under a fixed group key, the
                    // background colour comes from the theme's colour-scheme composition local,
                    // and the toolbar is a shared singleton.
                    InsetsScaffoldKt.InsetsScaffold(
                        Modifier,
                        composableLambda(composer, 2067978903, true, ActivateFullPotentialInfoContent(interaction)),
                        null, null, null, 0,
                        (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).backgroundColor(),
                        0L, null,
                        ActivateFullPotentialInfoSingletons.toolbar,
                        composer, 805306416, 444
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val ventilationUnit = receiver as VentilationUnit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The same unitImageRes feeds both the painter and the image semantics, and
                    // the test tag lets UI tests find the device image.
                    PainterKt.image(
                        PainterFactory.painterFromResource(ventilationUnit.unitImageRes, composer, 0),
                        null,
                        CardSemanticsProperties.imageSemantics(
                                Modifier,
                                ventilationUnit.unitImageRes
                            ).testTag("AssignVentilationUnitScreen_DeviceImage"),
                        null, null,
                        0.0f, null,
                        composer, 56, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val textFieldSelectionManager = receiver as TextFieldSelectionManager
                val composer = p1 as Composer
                // p2 is never read; a fixed value from ComposeUtils.changedFlags(1) is passed in
                // place of the caller's changed flags.
                CoreTextFieldKt.d(textFieldSelectionManager, composer, ComposeUtils.changedFlags(1))
            }
            4 -> {
                val screenRefreshListener = receiver as ScreenRefreshListener
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The dispatcher is rebuilt only when the listener differs from the previous
                    // composition or the slot is still Composer.Empty on first composition, so
                    // BackHandler receives the same callback instance across recompositions.
                    val listenerChanged = composer.changed(screenRefreshListener)
                    var pending = composer.rememberedValue()
                    if (listenerChanged || pending === Composer.Empty) {
                        pending = ZeroArgDispatcher(screenRefreshListener, 15)
                        composer.updateRememberedValue(pending)
                    }
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, pending as () -> Unit, composer, 0, 1)
                    // Runs after BackHandler so both read the same listener within one group.
                    ScreenRefreshContentKt.ScreenRefreshContent(screenRefreshListener, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    throw NullPointerException()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // Forwards the chosen schedule and its enabled flag to the fragment's presenter,
                // which must implement ScheduleEditor or the cast throws.
                val fragment = receiver as ImportScheduleSourceFragment
                val schedule = p1 as ScheduleRepresentation
                val isEnabled = p2 as Boolean
                (fragment.getPresenter() as ScheduleEditor).setSchedule(schedule, isEnabled)
                Unit
            }
            7 -> {
                val founCarriageRef = receiver as Ref.FloatRef
                val polygonNode = p1 as GesturePoint
                val aFloat = p2 as Float
                // Consuming the change keeps other pointer handlers from acting on it; the float
                // then overwrites the shared reference, so calls with 3f and then 5f leave element
                // at 5f rather than 8f.
                polygonNode.consume()
                founCarriageRef.element = aFloat
                Unit
            }
            8 -> {
                val viewState = receiver as SoftwareUpdateNotice.ViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val f = 1.0f
                    if (!(1.0f > 0.0)) {
                        ErrorReporter.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The scroll modifier wraps a weight-1 element that fills remaining space, and
                    // padding of 16 is added on top before the box is materialized.
                    val modifier = KotlinUtils.verticalScroll(
                        WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f, true),
                        KotlinUtils.rememberScrollState(composer),
                        true
                    )
                    val dimensionsLocal = AppThemeKt.windowSizeLocal
                    composer.consume(dimensionsLocal) as ViDimens
                    val paddedModifier = Preconditions5.paddingAll(modifier, 16.0f)
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.TopStart, false)
                    val rtl = composer.compositeKeyHashCode
                    val scope = composer.currentCompositionLocalMap
                    // Materializing resolves composed modifiers against this composer before the
                    // node stores them.
                    val materialized = composer.materialize(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Node operations below need an applier, so a missing one stops here before
                    // any node is started.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    // Reuses an existing node when recomposing and creates one only while
                    // inserting; endNode further down must close this node on both paths.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory)
                    else composer.useNode()
                    // Measure policy, composition locals, key hash and modifier are pushed through
                    // NodeUpdater, which applies a setter only when its value changed.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, scope, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, rtl.hashCode(), ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The two branches use different group keys, so switching notice between null
                    // and non-null replaces the group contents instead of reusing the old slots.
                    if (viewState.notice == null) {
                        composer.startReplaceGroup(-521382633)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-521382632)
                        composer.consume(dimensionsLocal) as ViDimens
                        // The notice text gets padding of 24 on one side and a test tag for UI
                        // tests.
                        val textModifier = Preconditions5.paddingSides(Modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7).testTag("SoftwareUpdateNoticeScreen_notice")
                        // The notice is parsed as HTML into an annotated string whose links take
                        // the theme's link colour.
                        val annotatedString = HtmlAnnotatedStringKt.fromHtml(
                            viewState.notice,
                            null,
                            (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).linkColor(),
                            composer, 2
                        )
                        StyledStringText.text(
                            annotatedString,
                            textModifier,
                            0L, null, 0, 0,
                            composer, 0, 60
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode after its single optional child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val postponeCallback = receiver as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The action colour is read from the theme before the toolbar action is built,
                    // and tapping the action runs the captured postpone callback.
                    val color = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).actionColor()
                    ToolbarComposables.textAction(
                        null,
                        CommonUtils3.getStringResource(R.string.screen_softwareupdate_postpone_title, composer),
                        0L, color, null, postponeCallback, null,
                        composer, 0, 85
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val fragment = receiver as TariffsDiscountSummaryFragment
                val binding = p1 as String
                val resources = p2 as Bundle
                // Reacts only to the "DELETE_RESULT" request key with a true "DELETE_RESULT_ARG";
                // a missing argument reads as false, so that key without the flag does nothing.
                if (binding == "DELETE_RESULT" && resources.getBoolean("DELETE_RESULT_ARG", false)) {
                    (fragment.getPresenter() as TariffDiscountView).onRetry()
                }
                Unit
            }
            11 -> {
                val remoteController = receiver as RemoteController
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Shows the controller's serial as info text; the trailing 30 leaves the
                    // remaining parameters at their defaults.
                    InfoTextKt.InfoText(remoteController.serial, null, null, null, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val alignmentStrategy = receiver as AlignmentStrategy
                val size = p1 as IntSizeValue
                val direction = p2 as LayoutDirection
                // Aligns a zero packed size inside the given size for the layout direction and
                // wraps the packed result as a PixelOffset.
                PixelOffset(alignmentStrategy.align(0L, size.packedValue, direction))
            }
        }
    }
}
