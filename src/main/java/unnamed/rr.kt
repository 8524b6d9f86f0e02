/*
 * Dispatches one Compose content lambda to six bodies chosen by arity, casting contentArg,
 * extraArg and the first invoke argument to the types each body needs. Arities 0, 1, 2 and 4 read
 * the first argument as PaddingValues and hand it, with a view state and a listener, to a screen's
 * content. Arity 3 draws a themed chart, and arity 5 emits a column with an icon box, a title and
 * an optional description. Any other arity emits a clickable row for a SensorValue. Every branch
 * first asks composer.shouldExecute using its change bits and otherwise calls skipToGroupEnd.
 * Nodes are built in a fixed order: start a reusable node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, emit the children, then call endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.text.style.TextAlign as TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsContent
import com.zenbetor.vicare.screen.picker.DurationPicker
import unnamed.DurationPickerContent
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsRoute
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsScreen2.AppSettingsRoute
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsScreen
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType
import com.zenbetor.vicare.util.branding.EmptyStringLocator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import unnamed.TimeSeriesStore as ChartSampleData
/**
 * arity picks the branch and fixes what contentArg and extraArg must be; a mismatched pair fails
 * at the first cast with a ClassCastException. The instance is a plain Function3, so callers
 * invoke it with the scope, the composer and the change bits.
 */
class ComposeScreenLambda7(val arity: Int, val contentArg: Any?, val extraArg: Any?) : Function3<Any?, Composer, Int, Unit> {
    /**
     * int carries the caller's change bits. Bit 0 (value 1) is passed on to shouldExecute, bits 1
     * and 2 (values 2 and 4) describe the first argument, and bit 4 (value 16) takes part in the
     * skip test.
     */
    override fun invoke(boxScope: Any?, composer: Composer, int: Int) {
        // Every modifier chain below starts from this bare Modifier, so no modifier from outside
        // reaches these bodies.
        val modifier = Modifier
        when (arity) {
            0 -> {
                val state = contentArg as AirConditioningDetailsSettings.ViewState
                val view = extraArg as SilentOutdoorUnitModeView
                val padding = boxScope as PaddingValues
                var i = int
                // When bits 1 and 2 are both clear, the caller gave no verdict on padding, so the
                // composer compares it with the stored value: 4 means changed, 2 means unchanged.
                // Example: int = 16 with an unchanged padding gives i = 18.
                if ((int and 6) == 0) i = int or if (composer.changed(padding)) 4 else 2
                // Masking with 19 keeps bits 0, 1 and 4. The first argument is false only when the
                // result is 18, meaning padding is unchanged, bit 4 is set and bit 0 is clear.
                // Example: i = 18 gives false, while i = 20 masks to 16 and so gives true.
                if (composer.shouldExecute((i and 19) != 18, i and 1)) {
                    // i and 14 keeps bits 1 to 3, the padding's change state, and passes them to
                    // invokeComposable.
                    invokeComposable(composer, i and 14) { AirConditioningDetailsSettingsContent(padding, state, view) }
                } else {
                    // Skipping leaves the content this group emitted last time in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val screenState = contentArg as AppSettings.ViewState
                val callback = extraArg as AppSettings.Callbacks
                val padding = boxScope as PaddingValues
                var i = int
                if ((int and 6) == 0) i = int or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((i and 19) != 18, i and 1)) {
                    // Padding is applied here as a modifier on a fresh Modifier rather than passed
                    // as PaddingValues, and the route gets 0 as its change bits.
                    AppSettingsRoute(
                        screenState,
                        callback,
                        Preconditions2.padding(modifier, padding),
                        composer,
                        0
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val model = contentArg as DurationPicker.ViewState
                val listener = extraArg as DurationPickerListener
                val padding = boxScope as PaddingValues
                var flags = int
                if ((int and 6) == 0) flags = int or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Unlike case 1, the PaddingValues goes straight to DurationPickerContent, and
                    // the padding's change bits (flags and 14) go with it.
                    DurationPickerContent(padding, model, listener, composer, flags and 14)
                } else composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val screenState = contentArg as DynamicAssistantInsights.ScreenState
                val listener = extraArg as DynamicAssistantInsightsView
                val flags = int
                // The scope argument is never read in this case, so no changed(padding) check is
                // made and the mask is 17 (bits 0 and 4); only flags = 16 can lead to a skip.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    // A null screenState.data is replaced with a ChartSampleData built from null,
                    // so ChartView receives a non-null value.
                    val chartData = screenState.data ?: ChartSampleData(null)
                    val chartConfig = screenState.chartConfig
                    val selectedId = screenState.selectedSampleId
                    val dataBoundTop = screenState.dataBoundTop
                    val dataBoundBottom = screenState.dataBoundBottom
                    // The chart is 353dp tall and full width, tagged for tests, and painted with
                    // the theme's backgroundColor using RectangleShape. background comes last in
                    // the chain, so it covers the sized area. 576 is passed as the change bits.
                    ChartView(
                        ((modifier.height(353f.dp)).fillMaxWidth(1f)).testTag("dynamicAssistantInsights_chart").background(
                            androidx.compose.ui.graphics.Color((composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).backgroundColor().toULong()),
                            androidx.compose.ui.graphics.RectangleShape
                        ),
                        chartData,
                        chartConfig,
                        selectedId,
                        listener,
                        dataBoundTop,
                        dataBoundBottom,
                        composer, 576
                    )

                    // A 1dp spacer follows the chart inside the same group.
                    Spacers.spacer(composer, modifier.height(1f.dp))
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val viewState = contentArg as LeakageSensorDetails.ViewState
                val listener = extraArg as LeakageSensorDetails.DetailsListener
                val padding = boxScope as PaddingValues
                var flags = int
                if ((int and 6) == 0) flags = int or if (composer.changed(padding)) 4 else 2
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Same shape as case 1: padding goes in as a modifier and 0 as the change
                    // bits.
                    LeakageSensorDetailsScreen(
                        Preconditions2.padding(modifier, padding),
                        viewState,
                        listener,
                        composer,
                        0
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                // Case 5: contentArg is the title text and extraArg supplies iconRes and
                // description.
                val title = contentArg as String
                val type = extraArg as AddComponentSystemType
                val flags = int
                // Uses mask 17 as in case 3. The body emits two nested layout nodes by hand: a
                // column and, inside it, a box.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    val fullWidth = modifier.fillMaxWidth(1f)
                    val dimensLocal = AppThemeKt.windowSizeLocal
                    composer.consume(dimensLocal)
                    composer.consume(dimensLocal)
                    val colModifier = Preconditions2.paddingSymmetric(fullWidth, 16f, 24f)
                    val horizontalAlignment = Alignments.horizontalAlignment

                    // The column policy stacks items from the top and aligns them with
                    // Alignments.horizontalAlignment.
                    val columnPolicy = MeasurePolicies.column(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        horizontalAlignment,
                        composer,
                        48
                    )

                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written into it by the NodeUpdater calls below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(colModifier)
                    val constructor = ComposeUiNode.Constructor
                    // No node can be emitted without an applier. In that case invalidApplier is
                    // called and, should it return, a NullPointerException stops composition.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting), a new node is created from the
                    // constructor; on recomposition, the node already in this slot is reused.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each setter goes through NodeUpdater.set with its value. The order here
                    // (measure policy, locals, key hash, deactivated-node assertion, modifier) is
                    // repeated for the row below, and for the box with a combined key hash step.
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    NodeUpdater.reconcile(composer, applyDeferred)
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, materialized, setModifier)

                    // This inner box node holds only the icon. Its composer.endNode() comes right after
                    // the image, before the spacer and the texts.
                    val boxModifier = modifier.fillMaxWidth(1f)
                    // The box positions its single child with Alignments.boxAlignment.
                    val mp = BoxMeasurePolicies.measurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val mx = composer.materialize(boxModifier)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    NodeUpdater.set(composer, mp, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    // Here one helper takes both the key hash setter and the deferred assertion,
                    // where the column above used set and reconcile as two separate calls.
                    NodeUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(composer, mx, setModifier)

                    // The icon carries a test tag and, through drawableId, exposes the same
                    // iconRes as a semantics value.
                    val tm =
                        CardSemanticsProperties.drawableId(modifier.testTag("SelectDeviceScreen_ComponentIcon"), type.iconRes)
                    // Draws an image from the painter for iconRes, with a null content
                    // description.
                    IconComposable.image(PainterResources.painter(type.iconRes, composer, 0), null, tm, null, null, 0f, null, composer, 56, 120)
                    composer.endNode()

                    CommonHelpers2.setSizedContent(
                        (composer.consume(dimensLocal) as ViDimens),
                        modifier,
                        16f,
                        composer
                    )

                    val d2 = modifier.testTag("SelectDeviceScreen_ComponentTitle")
                    // headline takes an AnnotatedString, so the plain title is wrapped.
                    val annotatedString = androidx.compose.ui.text.AnnotatedString(title)
                    val colorLocal2 = AppThemeKt.colorSchemeLocal
                    ThemedText.headline(
                        annotatedString,
                        d2,
                        (composer.consume(colorLocal2) as ThemeColors3).titleColor(),
                        TextAlignment(3),
                        composer,
                        48,
                        0
                    )
                    // The description block runs only when type.description is not
                    // EmptyStringLocator. Each side passes its own key to composer.J and ends with
                    // composer.endReplaceGroup().
                    if (type.description != EmptyStringLocator) {
                        // Distinct keys for the two sides let the composer swap one group for the
                        // other when description flips between a value and EmptyStringLocator,
                        // instead of reusing slots from the wrong side.
                        composer.startReplaceGroup(1008462004)
                        composer.consume(dimensLocal)
                        Spacers.spacer(composer, modifier.height(16f.dp))
                        var d3 = Preconditions2.paddingWithDefaults(modifier, (composer.consume(dimensLocal) as ViThemeDimens).horizontalMargin, 0f, 2)
                        composer.consume(dimensLocal)

                        // widthIn caps the description at 368dp. wrapContentWidth then lets the
                        // text take its own width within that cap and, with its default alignment,
                        // centres it.
                        d3 = d3.widthIn(max = 368f.dp)
                        val d5 = d3.wrapContentWidth().testTag("SelectDeviceScreen_ComponentDescription")

                        // The description is resolved through the composer, so the text is read
                        // during composition.
                        val annotatedString2 = type.description.resolve(composer)

                        ThemedText.body(
                            annotatedString2,
                            d5,
                            (composer.consume(colorLocal2) as ColorScheme3).secondaryColor(),
                            TextAlignment(3),
                            0,
                            0,
                            composer,
                            0,
                            48
                        )

                        composer.endReplaceGroup()

                    } else {
                        // An empty replace group stands in for the description, so both branches
                        // open and close exactly one group.
                        composer.startReplaceGroup(1009041487)
                        composer.endReplaceGroup()
                    }

                    // Closes the outer column opened before the box.
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                // Default case: contentArg is the SensorValue shown, and extraArg is the callback
                // run with it on click.
                val featuredFlow = contentArg as SensorValue
                @Suppress("UNCHECKED_CAST")
                val block = extraArg as (SensorValue) -> Unit
                val flags = int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    composer.consume(AppThemeKt.windowSizeLocal)
                    val featuredModifier = modifier.height(40f.dp)
                    // flag is true only when details is non-null, and it is passed to
                    // clickableItem as the last argument.
                    val flag = featuredFlow.details != null
                    // `or` is used instead of `||`, so both changed checks run on every pass. Each
                    // check records a value in the slot table, and skipping one would shift the
                    // slots read after it. The lambda is rebuilt when block or the SensorValue
                    // instance changes.
                    val changed = composer.changed(block) or composer.changedInstance(featuredFlow)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing remembered yet, as on first
                    // composition; otherwise the stored lambda is reused.
                    if (changed || onClick == Composer.Empty) {
                        onClick = { block(featuredFlow) }

                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val featurePillComposable = ClickableModifiers.clickableItem(14, featuredModifier, null, onClick as () -> Unit, flag)
                    val verticalAlignment = Alignments.verticalAlignment
                    // The row policy places children from the start and aligns them with
                    // Alignments.verticalAlignment.
                    val rowScope = MeasurePolicies.row(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(featurePillComposable)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    // Uses the same setter order as the column in case 5.
                    NodeUpdater.set(composer, rowScope, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)

                    // Layout inside the row: an 8dp gap, a 24dp icon, an 8dp gap, the value text,
                    // then a final 8dp gap.
                    Spacers.spacer(composer, modifier.width(8f.dp))

                    val f = 24f
                    val featuredSize = modifier.size(f.dp)

                    val painter = PainterResources.painter(featuredFlow.drawableRes, composer, 0)
                    val colorsLocal = AppThemeKt.colorSchemeLocal

                    // Draws the icon for drawableRes, with no content description, using the
                    // scheme's secondaryColor.
                    AnalyticsTracker.icon(
                        painter,
                        null,
                        featuredSize,
                        (composer.consume(colorsLocal) as ColorScheme3).secondaryColor(),
                        composer,
                        56,
                        0
                    )
                    Spacers.spacer(composer, modifier.width(8f.dp))

                    val text = featuredFlow.value
                    // value is the only text content, drawn in valueColor from the same colour
                    // scheme.
                    TextComposablesKt.text(
                        0,
                        0,
                        0,
                        122,
                        (composer.consume(colorsLocal) as ColorScheme3).valueColor(),
                        null,
                        null,
                        composer,
                        null,
                        text
                    )
                    Spacers.spacer(composer, modifier.width(8f.dp))


                    // Closes the row node started above.
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
