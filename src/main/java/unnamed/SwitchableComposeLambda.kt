/*
 * Holds ten composable bodies behind one Function3, choosing the body by the kind fixed at
 * construction and casting the captured value to the type that body expects. Most bodies take a
 * Composer from p2 and an Int of change flags from p3, then either emit UI or call skipToGroupEnd,
 * and return Unit. Kind 6 and the fallback also read a scope from p1 and fold its change state
 * into those flags first. Kind 7 is a measure step driven by a MeasureScope, and kind 8 builds a
 * Modifier while caching its callbacks in remembered slots. The bodies that emit a column all
 * follow one fixed sequence: check the applier, start a reusable node, create or reuse it, set its
 * properties, emit children, then endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.text.style.TextAlign as TextAlignment
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users
import java.util.Locale
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize as PackedSize
import unnamed.HeaderText as SectionHeaders
import unnamed.PillItemKt as PillItems
import unnamed.InfoText as Titles

// Several composable bodies share this class; `kind` selects which one runs.
class SwitchableComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on kind. Every branch casts captured, p1, p2 and p3 to fixed types, so pairing a
     * kind with the wrong captured value or arguments fails with a ClassCastException. Kind 7
     * returns the result of androidx.compose.ui.layout.MeasureScope.A1 and kind 8 returns a Modifier; all
     * other kinds return Unit. Any kind outside 0 to 8, including negatives, falls through to the
     * last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each branch reads its own arguments, so p1 is ignored by the kinds that never cast it (0
        // to 5), and p3 is read as flags everywhere except kind 7, where it holds constraints.
        return when (kind) {
            0 -> {
                val activeProgramParams = captured as AirConditioningDetails.ActiveProgramParams
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when changed masked with 17 equals 16. For
                // example, changed = 16 gives 16 and 17 = 16, so false goes in, while changed = 0
                // or 17 gives true. The body runs only when shouldExecute returns true; otherwise
                // the else branch calls skipToGroupEnd.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The consumed value is cast and then dropped, so the cast still throws if the
                    // local holds anything other than ViDimens.
                    composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                    val modifier = Modifier
                    // The 8 dp vertical padding is the only modifier on the column; the rows below
                    // each start again from the bare Modifier.
                    val padding = modifier.padding(vertical = 8f.dp)
                    val columnMeasurePolicy =
                        MeasurePolicies.column(
                            androidx.compose.foundation.layout.Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0,
                        )
                    // Every column body reads the key hash and the current locals before it emits
                    // the node, because the setters below store those values on it.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier =
                        composer.materialize(padding)
                    // Emit the column layout node and apply its properties.
                    if (composer.applier == null) {
                        // invalidApplier is called first and the NullPointerException follows, so
                        // emission never goes on without an applier.
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node comes from ComposeUiNode.Constructor. On
                    // recomposition the existing node is reused, and the setters below update only
                    // what changed.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Values are applied in a fixed order: measure policy, resolved locals and key
                    // hash first, then the deactivation assertion, then the modifier. The rows
                    // emitted afterwards become children of this column until endNode.
                    NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val fanSpeed = activeProgramParams.fanSpeed
                    // Every optional program parameter follows this pattern. A null value opens
                    // and closes an empty replace group, and a present value opens a group whose
                    // key differs by one (-1243011771 against -1243011770 here) and emits a row.
                    // The slot structure therefore stays distinct for the shown and hidden cases.
                    if (fanSpeed == null) {
                        composer.startReplaceGroup(-1243011771)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1243011770)
                        // The row receives a test tag, an icon, a localized title and a composable
                        // lambda that renders the value. For fan speed that lambda is a
                        // TextValueContent built over fanSpeed with 0.
                        ProgramRows.ValueRow(
                            modifier.testTag("AirConditioningDetailsScreen_TimeProgram_FAN_SPEED_ROW"),
                            R.drawable.ic_fan_default_speed,
                            ResourceStrings.string(
                                R.string.air_to_air_fan_speed,
                                composer,
                            ),
                            composableLambda(
                                composer,
                                -838270372, true,
                                TextValueContent(fanSpeed, 0)),
                            composer,
                            3078,
                        )
                        composer.endReplaceGroup()
                    }
                    val swing = activeProgramParams.swing
                    if (swing == null) {
                        composer.startReplaceGroup(-1242364212)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1242364211)
                        // The swing row differs from the fan speed row only in its tag, icon and
                        // title, and in rendering its value through SwingValueContent.
                        ProgramRows.ValueRow(
                            modifier.testTag("AirConditioningDetailsScreen_TimeProgram_SWING_ROW"),
                            R.drawable.ic_swing_vertical,
                            ResourceStrings.string(
                                R.string.air_to_air_airflow_swing,
                                composer,
                            ),
                            composableLambda(
                                composer,
                                1076304531, true,
                                SwingValueContent(swing)),
                            composer,
                            3078,
                        )
                        composer.endReplaceGroup()
                    }
                    val airPurificationFunction = activeProgramParams.airPurification
                    if (airPurificationFunction == null) {
                        composer.startReplaceGroup(-1241719536)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1241719535)
                        // The air purification value is rendered by PurificationValueContent and
                        // is shown only when airPurification is non-null.
                        ProgramRows.ValueRow(
                            modifier.testTag("AirConditioningDetailsScreen_TimeProgram_AIR_PURIFICATION_ROW"),
                            R.drawable.ic_air_purifier,
                            ResourceStrings.string(
                                R.string.air_to_air_functions_air_purification,
                                composer,
                            ),
                            composableLambda(
                                composer,
                                -1910297557, true,
                                PurificationValueContent(airPurificationFunction)),
                            composer,
                            3078,
                        )
                        composer.endReplaceGroup()
                    }
                    val comfortSleepFunction = activeProgramParams.comfortSleep
                    if (comfortSleepFunction == null) {
                        composer.startReplaceGroup(-1241266192)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1241266191)
                        // The comfort sleep row is emitted only for a non-null comfortSleep, with
                        // ComfortSleepValueContent showing the value.
                        ProgramRows.ValueRow(
                            modifier.testTag("AirConditioningDetailsScreen_TimeProgram_COMFORT_SLEEP_ROW"),
                            R.drawable.ic_mode_reduced_solid,
                            ResourceStrings.string(
                                R.string.air_to_air_functions_comfort_sleep,
                                composer,
                            ),
                            composableLambda(
                                composer,
                                965345708, true,
                                ComfortSleepValueContent(comfortSleepFunction)),
                            composer,
                            3078,
                        )
                        composer.endReplaceGroup()
                    }
                    val silentOdu = activeProgramParams.silentOutdoor
                    if (silentOdu == null) {
                        composer.startReplaceGroup(-1240808849)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1240808848)
                        // The silent outdoor value is rendered through LabelValueContent with 0,
                        // the same second argument the fan speed row passes to TextValueContent.
                        ProgramRows.ValueRow(
                            modifier.testTag("AirConditioningDetailsScreen_TimeProgram_SILENT_ODU_ROW"),
                            R.drawable.ic_noise_reduction_maximum,
                            ResourceStrings.string(
                                R.string.air_to_air_settings_silent_outdoor,
                                composer,
                            ),
                            composableLambda(
                                composer,
                                1113299734, true,
                                LabelValueContent(silentOdu, 0)),
                            composer,
                            3078,
                        )
                        composer.endReplaceGroup()
                    }
                    // endNode closes the column opened by startReusableNode. All five optional
                    // rows, including the empty groups for null values, sit inside it.
                    composer.endNode()
                } else {
                    // When shouldExecute declines, the whole group is skipped and the previously
                    // emitted column and rows stay as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state =
                    captured as ScreenState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val modifier = Modifier
                    val columnMeasurePolicy =
                        MeasurePolicies.column(
                            androidx.compose.foundation.layout.Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0,
                        )
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    // This column has no padding, so the bare Modifier is materialized unchanged.
                    val materializedModifier =
                        composer.materialize(modifier)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The badge argument is built in two steps. It stays null when
                    // smartHysteresisDetails or its planResources is null; otherwise labelRes()
                    // supplies the value wrapped in a PlanBadge with true and the plan badge
                    // style.
                    FeatureTitles.FeatureTitle(
                        R.string.dynamic_assistant_feature_title_SmartHysteresis,
                        null,
                        null,
                        R.string.common_beta,
                        state.smartHysteresisDetails.run {
                            this?.let { it.planResources?.labelRes() }
                        }.run {
                            this?.let {
                                PlanBadge(it, true, BadgeStyles.plan.style)
                            }
                        },
                        composer,
                        1073741824,
                        254,
                    )
                    // The subtitle depends on smartHysteresisSettings being non-null, a different
                    // field from the smartHysteresisDetails that drives the badge, so the badge
                    // and subtitle can appear independently.
                    if (state.smartHysteresisSettings.run {
                            this != null
                        }) {
                        composer.startReplaceGroup(1803059367)
                        // The text colour is read from the theme colour scheme local on each
                        // composition and passed as the secondary text colour.
                        BodyTexts.BodyText(
                            R.string.hysteresis_settings_smart_hysteresis_subtitle,
                            null,
                            (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).secondaryTextColor(),
                            0,
                            0,
                            composer,
                            0,
                            58,
                        )
                        // Both branches open and close a replace group, so the slot layout stays
                        // consistent when the settings appear or disappear.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1803370731)
                        composer.endReplaceGroup()
                    }
                    // Closes the column that holds the feature title and the optional subtitle.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val advantage = captured as LabelItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val resource = advantage.text
                    // The item text is cast to String, which throws for any other type.
                    // Uppercasing with Locale.ROOT keeps the result independent of the device
                    // locale, so a Turkish default locale, for instance, cannot change how 'i' is
                    // mapped.
                    val uppercase =
                        (resource as String).uppercase(Locale.ROOT)
                    // The label colour comes from the theme colour scheme local and is read fresh
                    // on each composition.
                    val fontColor =
                        (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).labelColor()
                    Labels.Label(
                        0,
                        0,
                        0,
                        122,
                        fontColor,
                        null,
                        null,
                        composer,
                        null,
                        uppercase,
                    )
                } else {
                    // With no change to the captured label, the previously emitted label is kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val state =
                    captured as DynamicAssistantInsights.ScreenState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val modifier = Modifier
                    // Body 3 emits no enclosing node of its own, so the headers and pills below
                    // are placed directly in whatever layout calls this lambda.
                    SectionHeaders.SectionHeader(
                        R.string.dynamic_assistant_insights_header_timeline,
                        6,
                        12,
                        composer,
                        modifier.testTag("dynamicAssistantInsights_headerTimeline"),
                    )
                    val text =
                        ResourceStrings.string(
                            R.string.dynamic_assistant_insights_electricity_price,
                            composer,
                        )
                    // Both models are read from the captured state once and reused: the price
                    // supplies value and unit, and the savings model supplies displayText and
                    // value.
                    val priceModel = state.electricityPrice
                    val consumptionModel = state.estimatedSavings
                    // The electricity price pill shows the price value together with its unit.
                    PillItems.PillItem(
                        modifier.testTag("dynamicAssistantInsights_headerPillItem"),
                        text,
                        null,
                        null,
                        null,
                        priceModel.value,
                        priceModel.unit,
                        composer,
                        6,
                        60,
                    )
                    // The savings pill passes null as the unit, so only displayText is shown.
                    PillItems.PillItem(
                        modifier.testTag("dynamicAssistantInsights_estimatedSavingsPillItem"),
                        ResourceStrings.string(
                            R.string.dynamic_assistant_insights_estimated_savings,
                            composer,
                        ),
                        null,
                        null,
                        null,
                        consumptionModel.displayText,
                        null,
                        composer,
                        6,
                        188,
                    )
                    // The tooltip is shown only when the savings value equals this fixed
                    // two-character string exactly. Any other value, including an empty one, takes
                    // the empty group branch.
                    if (consumptionModel.value == "\u2010\u2010") {
                        composer.startReplaceGroup(-1541829279)
                        // The tooltip text comes from the savings error tooltip string; its other
                        // arguments are left null or 0f.
                        Tooltips.InfoTooltip(
                            null,
                            ResourceStrings.string(
                                R.string.dynamic_assistant_insights_estimated_savings_error_tooltip,
                                composer,
                            ),
                            null,
                            0f,
                            0f,
                            0f,
                            null,
                            null,
                            composer,
                            0,
                            253,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1541687051)
                        composer.endReplaceGroup()
                    }
                    // The chart header closes the section with the same sizes as the timeline
                    // header, but with its own string and test tag.
                    SectionHeaders.SectionHeader(
                        R.string.dynamic_assistant_insights_chart_header,
                        6,
                        12,
                        composer,
                        modifier.testTag("dynamicAssistantInsights_chartHeader"),
                    )
                } else {
                    // When skipped, the headers, pills and tooltip from the last composition
                    // remain.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // A null dateUntil selects the no-data layout: the fallback title plus the
                // description. Any non-null string, even an empty one, becomes the title and hides
                // the description.
                val dateUntil = captured as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The painter and the drawable tag below both use the same drawable id, so the
                    // tag matches the image actually shown.
                    val painter =
                        Painters.painterFor(
                            R.drawable.ic_discover_statistics_empty_view,
                            composer,
                            0,
                        )
                    val modifier = Modifier
                    val backgroundColor =
                        (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).backgroundColor()
                    val shape = RectangleShape
                    // The image's modifier is built inside-out: background colour with a rectangle
                    // shape, then full width, then the noDataImage test tag, and finally the
                    // drawable tag.
                    Images.Image(
                        painter,
                        null,
                        DrawableTags.drawableTag(
                            ((background(
                                        modifier,
                                        backgroundColor,
                                        shape,
                                    )).fillMaxWidth(1f)).testTag("noDataImage"),
                            R.drawable.ic_discover_statistics_empty_view,
                        ),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        120,
                    )
                    // The background is rebuilt by consuming the colour scheme local again, not by
                    // reusing backgroundColor from above.
                    val background =
                        background(
                            modifier,
                            (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).backgroundColor(),
                            shape,
                        )
                    // Each of these reads casts the window size local to ViDimens and drops the
                    // result, so each one throws if the local holds another type.
                    val spacing = AppThemeKt.windowSizeLocal
                    composer.consume(spacing) as ViDimens
                    composer.consume(spacing) as ViDimens
                    composer.consume(spacing) as ViDimens
                    composer.consume(spacing) as ViDimens
                    // The padding goes on after the background, so the background covers the
                    // padded area. The padding is 24 dp at start and end, 16 dp at the top and 32
                    // dp at the bottom, and full width is applied last.
                    val modifier2 =
                        (background.padding(24f.dp, 16f.dp, 24f.dp, 32f.dp)).fillMaxWidth(1f)
                    val columnMeasurePolicy =
                        MeasurePolicies.column(
                            androidx.compose.foundation.layout.Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0,
                        )
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier =
                        composer.materialize(modifier2)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // Despite its name, this holds the title text: dateUntil when present,
                    // otherwise the localized no-data string. The string is only looked up inside
                    // the null branch.
                    val padding =
                        if (dateUntil == null) {
                            composer.startReplaceGroup(-843734154)
                            val text =
                                ResourceStrings.string(
                                    R.string.common_no_data_available,
                                    composer,
                                )
                            composer.endReplaceGroup()
                            text
                        } else {
                            composer.startReplaceGroup(-843734495)
                            composer.endReplaceGroup()
                            dateUntil
                        }
                    // The title spans the full width with the noDataTitle tag and uses the same
                    // TextAlignment(3) as the description below.
                    Titles.TitleText(
                        padding,
                        modifier.fillMaxWidth(1f).testTag("noDataTitle"),
                        0L,
                        TextAlignment(3),
                        composer,
                        48,
                        4,
                    )
                    // The spacer and description appear only in the no-data case, in the same null
                    // check that chose the fallback title.
                    if (dateUntil == null) {
                        composer.startReplaceGroup(-385694658)
                        composer.consume(spacing) as ViDimens
                        // The 16 dp spacer separates the title from the description text.
                        Spacers.spacer(
                            composer,
                            modifier.height(16f.dp),
                        )
                        val fontColor =
                            (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).secondaryTextColor()
                        DescriptionTexts.DescriptionText(
                            R.string.tariffs_dynamic_price_trend_no_data_description,
                            modifier.fillMaxWidth(1f).testTag("noDataText"),
                            fontColor,
                            TextAlignment(3),
                            null,
                            0,
                            0,
                            composer,
                            48,
                            112,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-385265091)
                        composer.endReplaceGroup()
                    }
                    // Closes the padded column that holds the title and the optional description.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val viewState =
                    captured as PowerLimitationPairing.ViewState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Body 5 only forwards the pairing state to PairingStateContent and passes 0
                    // as its change flags.
                    PowerLimitationPairingScreenKt.PairingStateContent(viewState.pairingState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val pairingViewState =
                    captured as TariffsViewState
                // p1 is cast to PaddingValues and applied as padding to the tariffs content.
                val listScope = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When changed masked with 6 is 0, the caller did not report whether listScope
                // changed, so composer.changed decides: 4 if it differs from the last composition,
                // 2 if it matches. For example, changed = 0 with an unchanged scope becomes 2.
                if (changed and 6 == 0) {
                    changed =
                        changed or if (composer.changed(listScope)) 4 else 2
                }
                // Here the mask is 19 and the skip pattern is 18. changed = 18 gives 18 and passes
                // false, while changed = 20 (scope changed) gives 16 and passes true.
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The captured TariffsViewState is passed on together with padding from the
                    // scope's PaddingValues.
                    SmartElectricityTariffsScreenKt.TariffsContent(
                        Modifier.padding(listScope),
                        pairingViewState,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // The callback is called on every measure pass, so a change in its result takes
                // effect at the next measurement without any recomposition.
                val callback = captured as (() -> DpValue)
                val measureScope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as MeasurableNode
                val constraints = p3 as LayoutConstraints
                // A NaN from the callback counts as unset and yields 0. Any other value goes
                // through measureScope.roundToPx, and ConstraintMath.constrain then clamps the result
                // against constraints.packed. The clamped value replaces one bound in a copy of
                // the incoming constraints.
                val measureMinWidth = callback().value
                val atLeastOne = constraints.packed
                val adjustedWidth =
                    if (!DpValue.areEqual(
                            measureMinWidth,
                            Float.NaN,
                        )
                    ) {
                        // roundToPx converts using the scope's density and rounds to whole pixels.
                        // For example, 48 at density 2 gives 96.
                        with(measureScope) { measureMinWidth.dp.roundToPx() }
                    } else {
                        0
                    }
                val adjustedConstraints =
                    ConstraintMath.constrain(adjustedWidth, atLeastOne)
                // The child is measured once, against a copy built from the incoming packed
                // constraints with the clamped value placed in.
                val placeable =
                    measurable.measure(
                        LayoutConstraints.copy(constraints.packed, 0, 0, adjustedConstraints, 0, 11),
                    )
                androidx.compose.ui.layout.MeasureScope.A1(
                    measureScope,
                    placeable.c,
                    placeable.d,
                    PlaceableLambda(placeable, 1),
                )
            }
            8 -> {
                val selectionManager =
                    captured as TextFieldSelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // This replace group is closed before the return, so each remembered slot below is
                // read in a fixed order on every composition.
                composer.startReplaceGroup(1980580247)
                val density =
                    composer.consume(
                        CompositionLocalsKt.h,
                    ) as ScreenDensity
                // The first composition stores a MutableState that starts at the packed zero size.
                // Later compositions read the same state back, and both callbacks below share it.
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    rememberedSize = androidx.compose.runtime.mutableStateOf(PackedSize.Zero)
                    composer.updateRememberedValue(rememberedSize)
                }
                val anchorPositionState = rememberedSize as MutableValueState
                // The provider is rebuilt whenever a different selectionManager instance arrives,
                // and is otherwise reused from the slot.
                val managerChanged = composer.changedInstance(selectionManager)
                var provider = composer.rememberedValue()
                if (managerChanged || provider === Composer.Empty) {
                    provider = CapturedProvider(11, selectionManager, anchorPositionState)
                    composer.updateRememberedValue(provider)
                }
                val selectionChangeCallback = provider as () -> Any?
                val densityChanged = composer.changed(density)
                var consumer = composer.rememberedValue()
                if (densityChanged || consumer === Composer.Empty) {
                    consumer = CapturedConsumer(9, density, anchorPositionState)
                    composer.updateRememberedValue(consumer)
                }
                val newDensityRange = consumer as (Any?) -> Any?
                val semantics = SelectionDefaults.value
                // The incoming modifier is wrapped with composed, with no inspector info, around
                // what g builds from the two remembered callbacks.
                val dragSelectable =
                    ComposedModifierKt.composed(
                        modifier,
                        InspectableValueKt.NoInspectorInfo,
                        androidx.compose.foundation.text.selection.g(
                            selectionChangeCallback,
                            newDensityRange,
                        ),
                    )
                composer.endReplaceGroup()
                // The composed modifier is the value this kind returns; it is not Unit.
                dragSelectable
            }
            else -> {
                // Every kind not matched above lands here, so callbacks must cast to
                // UsersCallbacks or the call throws.
                val callbacks = captured as Users.UsersCallbacks
                val columnScope = p1 as UserItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // This uses the same rule as kind 6: unreported scope change bits are filled in
                // from composer.changed, giving 4 when changed and 2 when unchanged.
                if (changed and 6 == 0) {
                    changed =
                        changed or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    val alignment = columnScope.item()
                    val title = alignment.title()
                    // This is true only when changed masked with 14 is exactly 4. For example,
                    // changed = 4 gives true, and changed = 2 or 6 gives false.
                    val scopeChanged = changed and 14 == 4
                    // Kotlin's or evaluates both sides, so composer.changed(callbacks) always runs
                    // and records its slot, even when scopeChanged is already true.
                    val invalid = composer.changed(callbacks) or scopeChanged
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The click action captures both the scope and the callbacks, which is why
                        // a change in either one rebuilds it.
                        onClick = CapturedAction(10, columnScope, callbacks)
                        composer.updateRememberedValue(onClick)
                    }
                    // The row gets the item's title, the remembered click action and 0 as its
                    // flags; the remaining arguments are left null, 0f or 0L.
                    ActionRows.ActionRow(
                        title,
                        null,
                        0f,
                        0L,
                        0f,
                        onClick as () -> Any?,
                        composer,
                        0,
                    )
                } else {
                    // When skipped, the previously emitted action row and its remembered click
                    // action stay in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
