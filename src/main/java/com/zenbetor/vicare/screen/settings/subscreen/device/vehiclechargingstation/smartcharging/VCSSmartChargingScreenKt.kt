/*
 * Builds a vehicle charging station's smart-charging settings screen, plus its help text, in
 * Jetpack Compose by calling the Composer directly. SmartChargingScreen compares its view state
 * and callbacks with the previous composition and passes them to a themed content lambda.
 * SmartChargingContent lays out a scrolling column with a headline and up to three settings items,
 * each shown only when its ViewState field is non-null and clickable only when editable.
 * SmartChargingHelp lays out a fixed column of two titled explanations separated by a divider. All
 * three functions open a restart group, use change bits to decide whether to run or skip, and
 * register a lambda that re-invokes them on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("VCSSmartChargingScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.R

import kotlin.reflect.KFunction

import unnamed.AlignmentStrategy.Alignments
import unnamed.BodyText
import unnamed.ComposeChecks
import unnamed.Spacers
import unnamed.HeaderText
import unnamed.NodeUpdater
import unnamed.Preconditions5
import unnamed.ResourceStrings
import unnamed.ScreenHeader
import unnamed.ScrollModifiers
import unnamed.SettingsComponents
import unnamed.SettingsItemContent
import unnamed.SettingsScreenContent
import unnamed.ThemeColors3
import unnamed.TitleText
import unnamed.ViDimens
import unnamed.ViTheme
import unnamed.ViThemeValues
import unnamed.ViewCallbacks9 as ViewCallbacks
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment

/**
 * Composes two help sections, charge levels and then charging time window, inside one full-width
 * column under the smart-mode header. It has no inputs besides the change bits, so what it shows
 * depends only on string resources and theme values.
 */
fun SmartChargingHelp(changed: Int, parentComposer: Composer) {
    // The fixed group key lets the Composer match this call to its slot-table entry across
    // recompositions, and the group must be closed by endRestartGroup below.
    val composer = parentComposer.startRestartGroup(-1134146279)
    // The body runs when changed is non-zero or bit 1 (the forced-recompose bit) is set; otherwise
    // the else branch keeps the previous output.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val modifierCompanion = Modifier.Companion
        val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
        // Column node: measure policy, node creation and its updates
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            Alignment.Start,
            composer,
            0,
        )
        // The key hash, the current composition locals and the materialized modifier are read
        // before the node is opened, because they are written onto the node right after it is
        // created or reused.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        // On the first composition (inserting) a new layout node is created from the factory; on
        // later passes the existing node is reused, so the setters below apply only the values
        // that changed.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The node receives its measure policy, resolved locals, key hash and modifier in this
        // order. Every child composed between here and endNode becomes a child of this column.
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        ScreenHeader.showHeaderResource(
            null,
            R.string.car_charger_select_charging_mode_smart_mode,
            null,
            0.0f,
            composer,
            0,
            13,
        )
        ViTheme.dimensions(composer)
        // The test tags on this section and the next give UI tests stable handles on each title
        // and description, independent of the displayed text.
        val chargeLevelsModifier = Preconditions5.symmetricPadding(modifierCompanion, 16.0f, 0.0f, 2).testTag("VCSSmartChargingScreen_HELP_CHARGE_LEVELS")
        TitleText.title(
            ResourceStrings.stringResource(R.string.screen_smartChargingSettings_chargeLevels, composer),
            chargeLevelsModifier,
            ViTheme.colors(composer).textColor(),
            null,
            composer,
            0,
            8,
        )
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        val chargeLevelsDescriptionModifier = Preconditions5.padding(modifierCompanion, 16.0f, 8.0f, 16.0f, 16.0f).testTag("VCSSmartChargingScreen_HELP_CHARGE_LEVELS_DESCRIPTION")
        val chargeLevelsDescription =
            ResourceStrings.stringResource(R.string.screen_smartChargingSettings_help_chargeLevels_description, composer)
        // The description is drawn in the theme text color. Its padding has a larger bottom value
        // than top, which keeps a gap before the divider.
        BodyText.styledStringText(
            0,
            0,
            0,
            120,
            ViTheme.colors(composer).textColor(),
            null,
            null,
            composer,
            chargeLevelsDescriptionModifier,
            chargeLevelsDescription,
        )
        val dividerSpacing = ViTheme.dimensions(composer).dividerSpacing
        // The 1 dp, full-width strip filled with the theme divider color visually separates the
        // charge-levels help from the time-window help.
        Spacers.spacer(
            composer,
            (modifierCompanion.height(1.0f.dp)).fillMaxWidth(1.0f).background(
                androidx.compose.ui.graphics.Color(ViTheme.colors(composer).dividerColor().toULong()),
                RectangleShape
            ),
        )
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        // This section is laid out with the same structure as the charge-levels section above: Composer
        // title, then a description with its own tag.
        val timeWindowModifier = Preconditions5.paddingWithDefaults(modifierCompanion, 16.0f, 16.0f, 16.0f, 0.0f, 8).testTag("VCSSmartChargingScreen_HELP_CHARGING_TIME_WINDOW")
        // The time-window title pads its top as well, so it does not touch the divider above it.
        TitleText.title(
            ResourceStrings.stringResource(R.string.screen_smartChargingSettings_chargingTimeWindow, composer),
            timeWindowModifier,
            ViTheme.colors(composer).textColor(),
            null,
            composer,
            0,
            8,
        )
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        ViTheme.dimensions(composer)
        val timeWindowDescriptionModifier = Preconditions5.padding(modifierCompanion, 16.0f, 8.0f, 16.0f, 16.0f).testTag("VCSSmartChargingScreen_HELP_CHARGING_TIME_WINDOW_DESCRIPTION")
        val timeWindowDescription =
            ResourceStrings.stringResource(R.string.screen_smartChargingSettings_help_chargingTimeWindow_description, composer)
        BodyText.styledStringText(
            0,
            0,
            0,
            120,
            ViTheme.colors(composer).textColor(),
            null,
            null,
            composer,
            timeWindowDescriptionModifier,
            timeWindowDescription,
        )
        // endNode closes the column opened by startReusableNode. It must pair with that call, or
        // later nodes would be attached to the wrong parent.
        composer.endNode()
    } else {
        // Skipping leaves the previously emitted column and its children untouched.
        composer.skipToGroupEnd()
    }
    // The lambda re-runs this function with bit 1 added to changed, which makes shouldExecute run
    // the body on the restart.
    composer.endRestartGroup()?.d = {
            composer1: Composer, _: Int,
        ->
        SmartChargingHelp(
            changed or 1,
            composer1,
        )
    }
}

/**
 * Renders the settings list from viewState: a headline, then battery capacity, charge levels and
 * charging time window items. A null field produces an empty replace group instead of an item, so
 * the group structure stays stable whichever items are present.
 */
fun SmartChargingContent(
    modifier: Modifier,
    viewState: VCSSmartCharging.ViewState,
    viewCallbacks: ViewCallbacks,
    parentComposer: Composer,
    changed: Int,
) {
    // This trailing chevron is attached to an item only when that item is editable, signalling
    // that tapping it does something.
    val chevronIcon: Int = R.drawable.ic_chevron_right
    val composer = parentComposer.startRestartGroup(52322443)
    // Each parameter contributes a "changed" bit (4, 32, 256) or an "unchanged" bit (2, 16, 128).
    // For example, if only viewState differs from the last pass, dirty is 2|32|128 plus any caller
    // bits.
    val dirty =
        (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(viewState)) 32 else 16) or (if (composer.changed(viewCallbacks)) 256 else 128)
    // 0x93 masks bits 1, 2, 16 and 128, and 146 is 2|16|128. The body is skipped only when all
    // three parameters report unchanged and bit 1 is clear. In the example above the masked value
    // is 130, so the body runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The caller's modifier comes first, then full-size layout and the theme background. The
        // result is made vertically scrollable with a remembered scroll state, so the scroll
        // position survives recomposition.
        val scrollModifier = ScrollModifiers.verticalScroll(
            modifier.then(androidx.compose.ui.Modifier.fillMaxSize(1.0f)).background(
                androidx.compose.ui.graphics.Color((composer.consume(ViTheme.localColors) as ThemeColors3).background().toULong()),
                RectangleShape
            ),
            ScrollModifiers.rememberScrollState(composer),
            true,
        )
        val dimensLocal = ViTheme.localDimens
        // Horizontal padding comes from the theme's screenPadding, read through the dimensions
        // composition local.
        val columnModifier = Preconditions5.symmetricPadding(
            scrollModifier,
            (composer.consume(dimensLocal) as ViDimens).screenPadding,
            0.0f,
            2,
        )
        // Column node: measure policy, node creation and its updates
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            Alignment.Start,
            composer,
            0,
        )
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        // The headline shows the common settings string and carries its own test tag.
        val headline = ResourceStrings.stringResource(R.string.common_settings, composer)
        val row = Modifier.Companion
        HeaderText.headline(
            row.testTag("VCSSmartChargingScreen_HEADLINE"),
            headline,
            null,
            null,
            composer,
            6,
            12,
        )
        val batteryCapacity = viewState.batteryCapacity
        val emptySlot = Composer.Empty
        // Distinct replace-group keys for the null and non-null branches keep the remembered click
        // reference of one branch from being read by the other.
        if (batteryCapacity == null) {
            composer.startReplaceGroup(-604430888)
            composer.endReplaceGroup()
        } else {
            val editable = batteryCapacity.editable
            composer.startReplaceGroup(-604430887)
            val title = ResourceStrings.stringResource(R.string.screen_smartChargingSettings_batteryCapacity, composer)
            // A read-only item gets neither a chevron nor a click handler.
            val titleEndIcon: Int? = if (editable) chevronIcon else null
            val onClick: KFunction<*>?
            if (editable) {
                composer.startReplaceGroup(-1948498691)
                // Remembered reference is refreshed when the callbacks instance changes
                val callbacksChanged = (dirty and 0x380) == 256
                var remembered = composer.rememberedValue()
                // The bound reference is rebuilt when the callbacks bits equal exactly 256, or
                // when the slot is still empty on first composition. When the bits read 128
                // (unchanged), the stored reference is reused, so showDetailedText sees the same
                // handler instance.
                if (callbacksChanged || remembered === emptySlot) {
                    val reference = viewCallbacks::onBatteryCapacityClicked
                    composer.updateRememberedValue(reference)
                    remembered = reference
                }
                onClick = remembered as KFunction<*>
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1948457059)
                composer.endReplaceGroup()
                onClick = null
            }
            // The battery capacity value is supplied as a composable lambda built from
            // batteryCapacity rather than as text. The method reference is cast to a no-argument
            // function to serve as the click handler, which is null when the item is not editable.
            SettingsComponents.showDetailedText(
                title,
                row.testTag("VCSSmartChargingScreen_BATTERY_CAPACITY_ITEM"),
                0L,
                null,
                null,
                0L,
                null,
                null,
                composableLambda(
                    composer,
                    160254353, true,
                    SettingsScreenContent(
                        batteryCapacity,
                        4,
                    )),
                null,
                0L,
                0L,
                titleEndIcon,
                0L,
                0.0f,
                0.0f,
                onClick as Function0<Unit>?,
                composer,
                100663344,
                0,
                245500,
            )
            // Closes the replace group opened for the non-null battery capacity branch.
            composer.endReplaceGroup()
        }
        val chargeLevels = viewState.chargeLevels
        if (chargeLevels == null) {
            composer.startReplaceGroup(-603652881)
            composer.endReplaceGroup()
        } else {
            val editable = chargeLevels.editable
            composer.startReplaceGroup(-603652880)
            val dividerSpacing = (composer.consume(dimensLocal) as ViDimens).dividerSpacing
            // A 1 dp spacer precedes this item whenever chargeLevels is non-null, even if no
            // battery capacity item was shown above it.
            Spacers.spacer(composer, row.height(1.0f.dp))
            val title2 = ResourceStrings.stringResource(R.string.screen_smartChargingSettings_chargeLevels, composer)
            // chargeLevels.value is passed directly as the item's value text.
            val value = chargeLevels.value
            val titleEndIcon: Int? = if (editable) chevronIcon else null
            val onClick: KFunction<*>?
            if (editable) {
                composer.startReplaceGroup(1905491625)
                // This uses the same callbacks test as the battery item. Every remembered
                // reference sits in its own replace group, so the three cached references never
                // share a slot.
                val callbacksChanged = (dirty and 0x380) == 256
                var remembered = composer.rememberedValue()
                if (callbacksChanged || remembered === emptySlot) {
                    val reference = viewCallbacks::onChargeLevelsClicked
                    composer.updateRememberedValue(reference)
                    remembered = reference
                }
                onClick = remembered as KFunction<*>
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1905530374)
                composer.endReplaceGroup()
                onClick = null
            }
            // Unlike the other two items, the value is passed as plain text rather than as Composer
            // content lambda.
            SettingsComponents.showDetailedText(
                title2,
                row.testTag("VCSSmartChargingScreen_CHARGE_LEVELS_ITEM"),
                0L,
                null,
                null,
                0L,
                value,
                null,
                null,
                null,
                0L,
                0L,
                titleEndIcon,
                0L,
                0.0f,
                0.0f,
                onClick as Function0<Unit>?,
                composer,
                48,
                0,
                245692,
            )
            composer.endReplaceGroup()
        }
        // The time-window item follows the same pattern: a spacer, a title, a remembered click
        // reference when editable, and a value lambda built from pluggedInWindow.
        val pluggedInWindow = viewState.pluggedInWindow
        if (pluggedInWindow == null) {
            composer.startReplaceGroup(-603039329)
            composer.endReplaceGroup()
        } else {
            val editable = pluggedInWindow.editable
            composer.startReplaceGroup(-603039328)
            val dividerSpacing = (composer.consume(dimensLocal) as ViDimens).dividerSpacing
            Spacers.spacer(composer, row.height(1.0f.dp))
            val title3 = ResourceStrings.stringResource(R.string.screen_smartChargingSettings_chargingTimeWindow, composer)
            val onClick: KFunction<*>?
            if (editable) {
                composer.startReplaceGroup(651751909)
                val callbacksChanged = (dirty and 0x380) == 256
                var remembered = composer.rememberedValue()
                if (callbacksChanged || remembered === emptySlot) {
                    val reference = viewCallbacks::onChargingTimeWindowClicked
                    composer.updateRememberedValue(reference)
                    remembered = reference
                }
                onClick = remembered as KFunction<*>
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(651796424)
                composer.endReplaceGroup()
                onClick = null
            }
            // The chevron is computed after the click handler here, but it still follows the same
            // editable flag.
            val titleEndIcon: Int? = if (editable) chevronIcon else null
            SettingsComponents.showDetailedText(
                title3,
                row.testTag("VCSSmartChargingScreen_CHARGING_TIME_WINDOW_ITEM"),
                0L,
                null,
                null,
                0L,
                null,
                null,
                composableLambda(
                    composer,
                    1904034342, true,
                    SettingsItemContent(
                        pluggedInWindow,
                        6,
                    )),
                null,
                0L,
                0L,
                titleEndIcon,
                0L,
                0.0f,
                0.0f,
                onClick as Function0<Unit>?,
                composer,
                100663344,
                0,
                245500,
            )
            composer.endReplaceGroup()
        }
        // Closes the scrolling column. All items emitted above are its children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // On restart, the same modifier, viewState and callbacks are passed back with bit 1 set to
    // force the body to run.
    composer.endRestartGroup()?.d = {
            composer1: Composer, _: Int,
        ->
        SmartChargingContent(
            modifier,
            viewState,
            viewCallbacks,
            composer1,
            changed or 1,
        )
    }
}

/**
 * The screen entry point. It wraps content built from viewState and viewCallbacks in the theme via
 * ViTheme.themedContent.
 */
fun SmartChargingScreen(
    viewState: VCSSmartCharging.ViewState,
    viewCallbacks: ViewCallbacks,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-1629958623)
    // The Composer is asked about viewState only when the caller left bits 2 and 4 clear, meaning
    // the caller did not already report whether it changed; otherwise the caller's bits are
    // trusted as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    // The same rule applies to viewCallbacks on bits 16 and 32. For example, changed = 0 leads to
    // both checks, and if neither argument changed, dirty becomes 2|16 = 18.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(viewCallbacks)) 32 else 16)
    }
    // 0x13 masks bits 1, 2 and 16. A masked value of 18 means both arguments are unchanged and no
    // restart is forced, so composition is skipped.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The content lambda is created with a fixed key and tracking enabled, so it can recompose
        // on its own inside the themed wrapper.
        ViTheme.themedContent(
            composableLambda(
                composer,
                515862038, true,
                SmartChargingScreenContent(viewCallbacks, viewState)),
            composer,
            6,
        )
    } else {
        // When skipped, the themed content from the previous pass stays in place.
        composer.skipToGroupEnd()
    }
    // The restart lambda reuses the captured arguments and forces bit 1, so a scope invalidation
    // always recomposes the themed content.
    composer.endRestartGroup()?.d = {
            composer1: Composer, _: Int,
        ->
        SmartChargingScreen(
            viewState,
            viewCallbacks,
            composer1,
            changed or 1,
        )
    }
}
