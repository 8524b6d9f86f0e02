/*
 * Renders one of several composable content blocks, chosen by kind, with payload cast to the type
 * that block needs and p1, p2 and p3 read as an optional scope, the Composer and the change-flag
 * bits. Each branch first asks the composer whether it may skip; if it may not, the branch emits
 * its UI, and otherwise it calls skipToGroupEnd. Kind 0 measures autopilot subtype and value text
 * to choose between a side-by-side row with a divider and a stacked column. Kinds 1 to 4 emit
 * battery, hysteresis and insight rows, kind 5 builds a message card out of nested layout nodes,
 * and any other kind draws one button per social media type. Every layout node is opened with
 * startReusableNode, given its measure policy, composition locals, key hash and modifier before
 * its children, and closed by exactly one matching endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.CacheTextLayoutInput
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextLayoutResult as TextLayoutOutcome
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.zenbetor.vicare.R
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistorySubtypeAndValue
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration
import com.zenbetor.vicare.design.compose.ui.messagecard.label
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.HysteresisContent
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.filters.composable.SocialMediaType
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.DetailRow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import unnamed.LambdaDispatcher5 as ConfigurationAction
import unnamed.ActionLambda2 as ArgumentAction
/**
 * Composable content blocks; [kind] selects the block and [payload] carries its data.
 */
class ComposeContentLambda13(
    val payload: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Only kind 0 reads p1, as the scope whose maximum width drives the wrap decision. Every
     * branch casts p2 to Composer and p3 to Int, so a call with other argument types fails with a
     * ClassCastException before anything is emitted.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?) {
        // Both alignments and the bare Modifier are read once here and shared by the row and
        // column measure policies in several branches.
        val alignStart = AlignmentSet.Defaults.start
        val alignTop = AlignmentSet.Defaults.top
        val modifier = Modifier
        // Composer.Empty is what rememberedValue returns for a slot never written. Each cache
        // below compares against it to tell a first composition apart from a stored value.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val value = payload as AutopilotEventHistorySubtypeAndValue
                val scope = p1 as TimedSample
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When bits 1 and 2 of the flags are both zero, the caller has not said whether
                // the scope changed. The composer is asked instead, and the answer is recorded as
                // 4 (changed) or 2 (same) so the skip check below can use it.
                if (intValue and 6 == 0) {
                    intValue = intValue or if (composer.changed(scope)) 4 else 2
                }
                // The body runs when the masked flag bits show a changed or uncertain parameter,
                // or when the composer otherwise refuses to skip. Bit 1 is passed along as the
                // force flag.
                if (composer.shouldExecute(
                        intValue and 0x13 != 18,
                        intValue and 1
                    )
                ) {
                    val densityLocal = LocalDensity
                    val density = composer.consume(densityLocal) as DensityConverter
                    val fontResolver = composer.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                    val textDensity = composer.consume(densityLocal) as DensityConverter
                    val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
                    // The TextMeasurer is rebuilt only when the font resolver, density or layout
                    // direction differ from the previous composition. Otherwise the remembered
                    // instance is reused, along with its internal layout cache.
                    val measurerChanged = composer.changed(fontResolver) or
                            composer.changed(textDensity) or
                            composer.changed(direction.ordinal) or
                            composer.changed(8)
                    var cachedMeasurer = composer.rememberedValue()
                    if (measurerChanged || cachedMeasurer === empty) {
                        cachedMeasurer = TextMeasurer(fontResolver, textDensity, direction)
                        composer.updateRememberedValue(cachedMeasurer)
                    }
                    val measurer = cachedMeasurer as TextMeasurer

                    // Three replace groups each read the spacing local and turn a fixed dp value
                    // into whole pixels: 16 dp for horizontal padding, 16 dp for item padding and
                    // 8 dp for the gap between an item and the divider.
                    composer.startReplaceGroup(1632957770)
                    val spacingLocal = AppThemeKt.windowSizeLocal
                    composer.consume(spacingLocal) as ViDimens
                    val horizontalPadding = density.roundDpToPx(16.0f)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1632961674)
                    composer.consume(spacingLocal) as ViDimens
                    val itemPadding = density.roundDpToPx(16.0f)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1632965800)
                    composer.consume(spacingLocal) as ViDimens
                    val itemGap = density.roundDpToPx(8.0f)
                    composer.endReplaceGroup()
                    // The divider is 1 dp wide. It is rounded to pixels like the paddings, so all
                    // the subtracted terms are integers.
                    val dividerWidth = density.roundDpToPx(1.0f)
                    // The room left for the text is the scope's maximum width minus padding on
                    // both sides, one divider, and padding plus gap for each of the two entries.
                    // For example, 720 px with 16 dp = 32 px, 8 dp = 16 px and 1 dp = 2 px gives
                    // 720 - 64 - 2 - 96 = 558 px. A narrow scope can make this zero or negative.
                    val availableWidth = density.roundToPx(scope.maxWidth()) - horizontalPadding * 2 - dividerWidth - (itemPadding + itemGap) * 2

                    // The body style from the typography local is the same style the measurement
                    // below uses. The wrap decision is only accurate if the entries render with
                    // comparable text.
                    val style = (composer.consume(AppThemeKt.typographyLocal) as ChartStyle).body
                    val subtypeText = value.subtype.text.asString(composer)
                    val valueText = value.value.text.asString(composer)
                    // The remembered text is the subtype string directly followed by the value
                    // string, with no separator. It is rebuilt only when either string changes.
                    val textChanged = composer.changed(subtypeText) or composer.changed(valueText)
                    var cachedText = composer.rememberedValue()
                    if (textChanged || cachedText === empty) {
                        cachedText = subtypeText + valueText
                        composer.updateRememberedValue(cachedText)
                    }
                    val combinedText = cachedText as String
                    val fontScale = density.fontScale
                    // The wrap decision is recomputed when the event value, the available width or
                    // the font scale changes. Changing the text without changing the value object
                    // reuses the previous decision.
                    val keysChanged = composer.changed(value) or composer.changed(availableWidth)
                    val wrapChanged = composer.changed(fontScale) or keysChanged
                    var cachedWraps = composer.rememberedValue()
                    if (wrapChanged || cachedWraps === empty) {
                        // Measures the combined text to decide whether subtype and value need more than one line
                        var wraps = true
                        // With no positive width there is nothing to measure, and wraps stays
                        // true. In that case the stacked column layout is used.
                        if (availableWidth > 0) {
                            val text = AnnotatedString(combinedText)
                            // The constraints use availableWidth as the width bound. Measuring
                            // against them shows whether the combined text fits on one line in
                            // that space.
                            val constraints = ConstraintsMath.create(0, availableWidth, 0, 0, 13)
                            val placeholders = emptyList<AnnotatedString.Range<Placeholder>>()
                            val layoutDirection = measurer.defaultLayoutDirection
                            val measureDensity = measurer.defaultDensity
                            val measureFontResolver = measurer.defaultFontFamilyResolver
                            val layoutCache = measurer.textLayoutCache
                            // The layout input asks for unlimited lines with soft wrapping on.
                            // Text wider than the bound therefore breaks into extra lines instead
                            // of being cut off, and the line count below reflects that.
                            val layoutInput = TextLayoutInput(
                                text,
                                style,
                                placeholders,
                                Int.MAX_VALUE,
                                true,
                                1,
                                measureDensity,
                                layoutDirection,
                                measureFontResolver,
                                constraints
                            )
                            // The measurer's cache holds either an LRU map or a single key/result
                            // slot. A hit whose paragraph has stale resolved fonts counts as a
                            // miss, so a fresh layout is computed.
                            val cachedLayout: TextLayoutOutcome? = if (layoutCache != null) {
                                val key = CacheTextLayoutInput(layoutInput)
                                val entries = layoutCache.lruEntries
                                val found = if (entries != null) {
                                    entries.get(key) as TextLayoutOutcome?
                                } else if (layoutCache.singleKey == key) {
                                    layoutCache.singleResult as TextLayoutOutcome?
                                } else {
                                    null
                                }
                                if (found == null || found.multiParagraph.intrinsics.hasStaleResolvedFonts) null else found
                            } else {
                                null
                            }
                            val layout: TextLayoutOutcome
                            if (cachedLayout != null) {
                                val paragraph = cachedLayout.multiParagraph
                                // A cached paragraph is reused, and only its size is recomputed
                                // for the current constraints. Width and height are rounded up and
                                // packed into one Long, width in the upper 32 bits and height in
                                // the lower 32 bits. For example, 120.3 by 40 becomes (121 shl 32)
                                // or 40 before it is constrained.
                                val width = Math.ceil(paragraph.width.toDouble()).toFloat().toInt()
                                val size = ConstraintsMath.constrain(
                                    constraints,
                                    (Math.ceil(paragraph.height.toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                                )
                                layout = TextLayoutOutcome(layoutInput, paragraph, size)
                            } else {
                                // On a miss, the style is resolved against the layout direction
                                // and intrinsics are computed for the text with no placeholders.
                                val resolvedStyle = StyleDefaults.resolve(style, layoutDirection)
                                val intrinsics = MultiParagraphIntrinsics(text, resolvedStyle, placeholders, measureDensity, measureFontResolver)
                                val minWidth = PackedConstraints.minWidth(constraints)
                                // An unbounded width is treated as Int.MAX_VALUE, so the coerceIn
                                // below still has a finite upper end.
                                val maxWidth = if (ConstraintsReader.hasBoundedWidth(constraints)) {
                                    PackedConstraints.maxWidth(constraints)
                                } else {
                                    Int.MAX_VALUE
                                }
                                // When the width range is open, the paragraph width is the
                                // rounded-up max intrinsic width clamped into [minWidth,
                                // maxWidth]. For example, with bounds 0 and 558 px and an
                                // intrinsic width of 600.2, the result is 601 clamped to 558,
                                // which forces a wrap. When min and max are equal, that fixed
                                // width is used directly.
                                val width = if (minWidth != maxWidth) {
                                    Math.ceil(intrinsics.maxIntrinsicWidth.toDouble()).toFloat().toInt().coerceIn(minWidth, maxWidth)
                                } else {
                                    maxWidth
                                }
                                // The paragraph uses the chosen width as a fixed width with the
                                // original maximum height. Like the layout input, it allows
                                // unlimited lines.
                                val paragraph = MultiParagraph(
                                    intrinsics,
                                    ConstraintsReader.fitPrioritizingWidth(0, width, 0, PackedConstraints.maxHeight(constraints)),
                                    Int.MAX_VALUE,
                                    1
                                )
                                layout = TextLayoutOutcome(
                                    layoutInput,
                                    paragraph,
                                    ConstraintsMath.constrain(
                                        constraints,
                                        (Math.ceil(paragraph.width.toDouble()).toFloat().toInt().toLong() shl 32)
                                                or (Math.ceil(paragraph.height.toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                                    )
                                )
                                // A fresh layout is stored back under a new cache key, in the LRU
                                // map when one exists and otherwise in the single slot. The single
                                // slot is overwritten and keeps only the latest layout.
                                if (layoutCache != null) {
                                    val entries = layoutCache.lruEntries
                                    if (entries != null) {
                                        entries.put(CacheTextLayoutInput(layoutInput), layout)
                                    } else {
                                        layoutCache.singleKey = CacheTextLayoutInput(layoutInput)
                                        layoutCache.singleResult = layout
                                    }
                                }
                            }
                            // More than one line means subtype and value together do not fit
                            // beside each other.
                            wraps = layout.multiParagraph.lineCount > 1
                        }
                        cachedWraps = wraps
                        composer.updateRememberedValue(cachedWraps)
                    }
                    // A single-line fit selects the row branch; wrapping, or no usable width,
                    // selects the column branch. Each branch uses its own replace group, so
                    // switching between them replaces the emitted nodes rather than reusing them.
                    if (!(cachedWraps as Boolean)) {
                        composer.startReplaceGroup(-916306478)
                        composer.consume(spacingLocal) as ViDimens
                        // Entries in the row are spaced 16 dp apart.
                        val arrangement = Arrangement.spacedBy(Dp(16.0f))
                        // The row's height is its maximum intrinsic height. This lets the
                        // fillMaxHeight divider between the entries stretch to the taller entry
                        // instead of collapsing.
                        val rowModifier = modifier.fillMaxWidth(1.0f).height(IntrinsicSize.Max)
                        val rowPolicy = MeasurePolicies.row(arrangement, alignTop, composer, 0)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(rowModifier)
                        val constructor = ComposeUiNode.Constructor
                        // Emitting a node needs an applier; the check runs before the node is
                        // started. Each node block in this method repeats the same sequence:
                        // check, start, then create or reuse.
                        if (composer.applier == null) {
                            ComposeChecks.invalidApplier()
                        }
                        composer.startReusableNode()
                        // While inserting, a new UI node is created from the constructor. On
                        // recomposition, the existing node at this position is reused and only
                        // updated.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // written in this order before any child is emitted. The reconcile step
                        // between key hash and modifier updates the node only when the node is in
                        // a state that needs it.
                        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                        // The subtype and value entries carry fixed test tags for text and icon.
                        // Both branches use the same tags, so tests can find the entries whichever
                        // layout was chosen.
                        AutopilotBulletDetails.DetailEntry(value.subtype, null, "AutopilotEventHistoryBulletDetailsSubtype", "AutopilotEventHistoryBulletDetailsSubtypeIcon", composer, 3456)
                        val dividerColor = (composer.consume(AppThemeKt.localColors) as ThemeColors3).dividerColor()
                        // The vertical divider is colored from the theme's divider color. It fills
                        // the row height that the intrinsic height above makes available.
                        Dividers.Vertical(modifier.fillMaxHeight(1.0f), 0.0f, dividerColor, composer, 6)
                        AutopilotBulletDetails.DetailEntry(value.value, null, "AutopilotEventHistoryBulletDetailsValue", "AutopilotEventHistoryBulletDetailsValueIcon", composer, 3456)
                        // This endNode closes the row node opened above. The replace group is then
                        // closed, keeping the slot structure balanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-915277278)
                        composer.consume(spacingLocal) as ViDimens
                        // In the column, the two entries stack with an 8 dp gap and start
                        // alignment, without a divider.
                        val columnPolicy = MeasurePolicies.column(
                            Arrangement.spacedBy(Dp(8.0f)),
                            alignStart,
                            composer,
                            0
                        )
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        // The column uses the bare Modifier, so it takes only the space its
                        // entries need.
                        val materialized = composer.materialize(modifier)
                        val constructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            ComposeChecks.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                        AutopilotBulletDetails.DetailEntry(value.subtype, null, "AutopilotEventHistoryBulletDetailsSubtype", "AutopilotEventHistoryBulletDetailsSubtypeIcon", composer, 3456)
                        AutopilotBulletDetails.DetailEntry(value.value, null, "AutopilotEventHistoryBulletDetailsValue", "AutopilotEventHistoryBulletDetailsValueIcon", composer, 3456)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val row = payload as BatteryCascade.DeviceRow
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Mask 0x11 with expected value 16 is the skip test for branches that read no
                // scope. Here only the payload-related bits of the flags matter.
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        intValue and 1
                    )
                ) {
                    val valueLabel = row.valueLabel
                    // A missing value label is shown as "-", so the row always has text before the
                    // chevron.
                    val text = valueLabel ?: "-"
                    // The value text gets a fixed test tag and default color. The trailing
                    // integers are the changed and default flags for that call.
                    ValueTexts.Value(
                        text,
                        modifier.testTag("battery_cascade_device_value_label"),
                        0L,
                        null,
                        composer,
                        48,
                        12
                    )
                    // The chevron icon has no content description.
                    PainterIcons.Icon(
                        PainterResources.painter(R.drawable.ic_chevron_right, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val state = payload as BatteryModule.ViewState
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        intValue and 1
                    )
                ) {
                    // The production-date row takes its title from a string resource, its value
                    // from the view state, and "PRODUCTION_DATE" as its tag.
                    DetailRow(
                        ResourceStrings.stringResource(R.string.battery_module_production_date, composer),
                        state.productionDate,
                        "PRODUCTION_DATE",
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = payload as ScreenState
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        intValue and 1
                    )
                ) {
                    // The flag passed with the hysteresis is true when at least one of the two
                    // notices is present. It is false only when both are null.
                    HysteresisContent(
                        state.hysteresis,
                        state.primaryNotice != null || state.secondaryNotice != null,
                        null,
                        composer,
                        0,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val state = payload as DynamicAssistantInsights.ScreenState
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        intValue and 1
                    )
                ) {
                    // The grid consumption pill shows the cost subtitle as its title and has no
                    // subtitle of its own. Its color is read through two state layers from the
                    // theme's color scheme.
                    val costSubtitle = ResourceStrings.stringResource(R.string.screen_finance_balance_sheet_electricity_cost_subtitle, composer)
                    val colorsLocal = AppThemeKt.localColors
                    val gridColor = (((composer.consume(colorsLocal) as ColorScheme3).gridConsumptionColor as ColorState).value as ColorValue).value
                    val gridConsumption = state.gridConsumption
                    val electricityPrice = state.electricityPrice
                    // The pill's value is the grid consumption's display text. This pill has no
                    // unit, and its icon slot is null.
                    val consumptionText = gridConsumption.getDisplayText()

                    PillRows.PillRow(
                        modifier.testTag("dynamicAssistantInsights_gridConsumptionPillRow"),
                        costSubtitle,
                        null,
                        ColorValue(gridColor),
                        null,
                        consumptionText,
                        null,
                        composer,
                        6,
                        180
                    )
                    // The two pills are separated by the pill spacing from the window-size local.
                    val pillSpacing = (composer.consume(AppThemeKt.windowSizeLocal) as AppSpacing).pillSpacing
                    Spacers.spacer(composer, modifier.height(pillSpacing))
                    val priceTitle = ResourceStrings.stringResource(R.string.common_electricity_price, composer)
                    val priceColor = (composer.consume(colorsLocal) as ColorScheme3).priceColor()
                    val priceSubtitle = state.priceSubtitle
                    val priceValue = electricityPrice.formattedValue
                    // When the formatted price equals that fixed two-character string, the unit is
                    // set to null, so no unit appears next to it.
                    val priceUnit = if (priceValue != "\u2010\u2010") electricityPrice.unit else null

                    // The price pill uses the common electricity price title, the state's subtitle
                    // and the theme's price color. Its tag differs from the first pill so tests
                    // can tell them apart.
                    PillRows.PillRow(
                        modifier.testTag("dynamicAssistantInsights_electricityPricePillRow"),
                        priceTitle,
                        priceSubtitle,
                        null,
                        ColorValue(priceColor),
                        priceValue,
                        priceUnit,
                        composer,
                        6,
                        40
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // The message card is built as four nested nodes: an outer full-width row, a card
                // column, a header row and a body column. A CTA row sits inside the body column
                // only when the configuration has a CTA.
                val configuration = payload as MessageCardConfiguration
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        1 and intValue
                    )
                ) {
                    val base = Modifier
                    val outerModifier = base.fillMaxWidth(1.0f)
                    val start = Arrangement.Start
                    val outerPolicy = MeasurePolicies.row(start, alignTop, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(outerModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    NodeUpdater.set(composer, hashCode, setKeyHash)
                    val updateNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    NodeUpdater.reconcile(composer, updateNode)
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    ViTheme.dimensions(composer)
                    // An 8 dp spacer comes first in the outer row, ahead of the card.
                    Spacers.spacer(composer, base.size(Dp(8.0f)))
                    // The card column draws the theme's card background as a rectangle behind its
                    // padding, so the padding area is filled too.
                    val background = base.background(ViTheme.colors(composer).cardBackground(), RectangleShape)
                    ViTheme.dimensions(composer)
                    ViTheme.dimensions(composer)
                    ViTheme.dimensions(composer)
                    ViTheme.dimensions(composer)
                    // The padding values are applied on top of the background modifier, and the
                    // column then fills the row width.
                    val cardModifier = Preconditions5.padding(background, 8.0f, 16.0f, 16.0f, 16.0f).fillMaxWidth(1.0f)
                    val top = Arrangement.Top
                    val cardPolicy = MeasurePolicies.column(top, alignStart, composer, 0)
                    val cardHash = composer.compositeKeyHashCode.hashCode()
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = composer.materialize(cardModifier)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, cardLocals, setLocals)
                    // For the nested nodes, key hash and node update are written in one call to
                    // CompositeKeyUpdates, in place of the separate set and reconcile calls used
                    // for the outer row.
                    CompositeKeyUpdates.setKeyHashAndUpdate(cardHash, composer, setKeyHash, composer, updateNode)
                    NodeUpdater.set(composer, cardMaterialized, setModifier)

                    // The header row centers its children vertically. This lines up the 32 dp icon
                    // with a title whose height may differ.
                    val headerPolicy = MeasurePolicies.row(start, Alignment.CenterVertically, composer, 48)
                    val headerHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(base)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, headerLocals, setLocals)
                    CompositeKeyUpdates.setKeyHashAndUpdate(headerHash, composer, setKeyHash, composer, updateNode)
                    NodeUpdater.set(composer, headerMaterialized, setModifier)
                    val iconRes = configuration.icon
                    val cta = configuration.cta
                    val iconModifier = base.testTag("MESSAGE_CARD_ICON")
                    ViTheme.dimensions(composer)
                    // The icon is 32 dp square, tagged MESSAGE_CARD_ICON, and has no content
                    // description.
                    ResourceIcons.Icon(iconRes, iconModifier.size(Dp(32.0f)), null, 0L, 0.0f, composer, 384, 24)
                    ViTheme.dimensions(composer)
                    Spacers.spacer(composer, base.size(Dp(8.0f)))
                    // The title follows an 8 dp spacer. It is tagged MESSAGE_CARD_TITLE and is the
                    // last child before the header row closes.
                    TitleTexts.Title(0, 0, 48, 124, 0L, null, null, composer, base.testTag("MESSAGE_CARD_TITLE"), configuration.title)
                    // Closing the header here means the body column below becomes a sibling of the
                    // header inside the card column, not a child of it.
                    composer.endNode()

                    ViTheme.dimensions(composer)
                    Spacers.spacer(composer, base.size(Dp(8.0f)))
                    ViTheme.dimensions(composer)
                    ViTheme.dimensions(composer)
                    // The body column is padded through Paddings.paddingWithMask. This sets its
                    // content apart from the header's left edge.
                    val bodyModifier = Paddings.paddingWithMask(base, 40.0f, 0.0f, 0.0f, 0.0f, 14)
                    val bodyPolicy = MeasurePolicies.column(top, alignStart, composer, 0)
                    val bodyHash = composer.compositeKeyHashCode.hashCode()
                    val bodyLocals = composer.currentCompositionLocalMap
                    val bodyMaterialized = composer.materialize(bodyModifier)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, bodyLocals, setLocals)
                    CompositeKeyUpdates.setKeyHashAndUpdate(bodyHash, composer, setKeyHash, composer, updateNode)
                    NodeUpdater.set(composer, bodyMaterialized, setModifier)
                    // The description is always emitted, whether or not there is a CTA.
                    BodyTexts.Body(0, 0, 48, 124, 0L, null, null, composer, base.testTag("MESSAGE_CARD_DESCRIPTION"), configuration.description)
                    if (cta != null) {
                        composer.startReplaceGroup(-1649446703)
                        ViTheme.dimensions(composer)
                        Spacers.spacer(composer, base.size(Dp(8.0f)))
                        // The click action is remembered and rebuilt only when a different
                        // configuration instance arrives. The identity check uses changedInstance,
                        // not equality.
                        val configurationChanged = composer.changedInstance(configuration)
                        var cachedAction = composer.rememberedValue()
                        if (configurationChanged || cachedAction === empty) {
                            cachedAction = ConfigurationAction(configuration, 16)
                            composer.updateRememberedValue(cachedAction)
                        }
                        // The whole CTA row is the click target, so the link text and the arrow
                        // share one handler.
                        val ctaModifier = Clickables.clickable(15, base, null, cachedAction as () -> Unit, false)
                        val ctaPolicy = MeasurePolicies.row(start, alignTop, composer, 0)
                        val ctaHash = composer.compositeKeyHashCode.hashCode()
                        val ctaLocals = composer.currentCompositionLocalMap
                        val ctaMaterialized = composer.materialize(ctaModifier)
                        if (composer.applier == null) {
                            ComposeChecks.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, ctaPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, ctaLocals, setLocals)
                        CompositeKeyUpdates.setKeyHashAndUpdate(ctaHash, composer, setKeyHash, composer, updateNode)
                        NodeUpdater.set(composer, ctaMaterialized, setModifier)
                        val ctaTag = base.testTag("MESSAGE_CARD_CTA")
                        val ctaLabel = cta.label
                        // The CTA label is drawn in the theme's link color and tagged
                        // MESSAGE_CARD_CTA.
                        LinkTexts.Link(0, 0, 48, 120, ViTheme.colors(composer).linkColor(), null, null, composer, ctaTag, ctaLabel)
                        ViTheme.dimensions(composer)
                        Spacers.spacer(composer, base.size(Dp(4.0f)))
                        ViTheme.dimensions(composer)
                        val arrowModifier = base.size(Dp(16.0f))
                        val painter = PainterResources.painter(R.drawable.ic_arrow_right, composer, 0)
                        val arrowColor = ViTheme.colors(composer).linkColor()
                        // The 16 dp arrow uses the CTA label as its content description and the
                        // same link color as the text.
                        PainterIcons.Icon(
                            painter,
                            cta.label,
                            arrowModifier,
                            arrowColor,
                            composer,
                            8,
                            0
                        )
                        // This endNode closes only the CTA row. The body column stays open for the
                        // closes below.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // An empty replace group is opened and closed here, so both outcomes of
                        // the CTA check occupy a group at this position.
                        composer.startReplaceGroup(-1648462639)
                        composer.endReplaceGroup()
                    }
                    // The three remaining closes end the body column, the card column and the
                    // outer row, in that order. This matches the three nodes still open at this
                    // point.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 to 5 treats payload as a one-argument function. That
                // function receives the chosen social media type when a button is clicked.
                val function = payload as Function1<*, *>
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(
                        intValue and 0x11 != 16,
                        intValue and 1
                    )
                ) {
                    // One button is emitted for every SocialMediaType entry, in declaration order.
                    // The entries come from the enum, not from the payload.
                    for (type in SocialMediaType.entries) {
                        val iconRes = type.iconRes
                        // Each button's click action is remembered and rebuilt when the function
                        // or the entry's ordinal changes. The action captures the function
                        // together with that entry.
                        val keysChanged = composer.changed(function) or composer.changed(type.ordinal)
                        var cachedAction = composer.rememberedValue()
                        if (keysChanged || cachedAction === empty) {
                            cachedAction = ArgumentAction(9, function, type)
                            composer.updateRememberedValue(cachedAction)
                        }
                        val onClick = cachedAction as () -> Unit
                        // Each button shows the entry's icon and its label from a string resource.
                        ChannelButtons.Button(
                            iconRes,
                            0,
                            composer,
                            null,
                            ResourceStrings.stringResource(type.labelRes, composer),
                            onClick
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
