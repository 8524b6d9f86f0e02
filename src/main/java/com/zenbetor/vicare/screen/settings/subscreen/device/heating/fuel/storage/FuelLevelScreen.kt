/*
 * Builds the fuel-level screen with Jetpack Compose, calling the runtime's Composer directly
 * instead of through @Composable functions. FuelLevelScreen runs a screen-tracking call and hands
 * state and listener to a themed content lambda. FuelLevelSummary stacks its parts in a column and
 * FuelLevelWideContent places them in a row. Both show WarningCard when state.showWarning is set,
 * then CurrentLevel and LevelsSection. LevelsSection builds three FuelLevelDetail rows, and only
 * the warning row gets a click handler (listener::onWarningClicked). Every function opens a
 * restart group, builds a dirty bitmask with three bits per parameter, skips its body when nothing
 * changed, emits layout nodes by hand and registers a lambda that re-runs it on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode

import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.messagecard.ColorScheme
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt

import kotlin.reflect.KFunction

import unnamed.AlignmentStrategy.Alignments
import unnamed.AppTheme
import unnamed.BodyTextOption
import unnamed.BodyTexts
import unnamed.Checks
import unnamed.Clickables
import unnamed.Clips
import unnamed.ColorPalette
import unnamed.ThemeColors3
import unnamed.ColorValue
import unnamed.ComposeChecks
import unnamed.ViDimens
import unnamed.DrawableTags
import unnamed.FuelLevelScreenContent
import unnamed.Headlines
import unnamed.IconViews
import unnamed.ImageScales
import unnamed.Images
import unnamed.Labels
import unnamed.LayoutNodes
import unnamed.MessageCards
import unnamed.NodeUpdater
import unnamed.MeasurePolicies
import androidx.compose.foundation.layout.padding
import unnamed.Painters
import unnamed.Shapes
import unnamed.SpacerHelpers
import unnamed.Spacers
import unnamed.CommonHelpers2
import unnamed.StateHolder
import unnamed.StringJoins
import unnamed.ResourceStrings
import unnamed.UiSupport
import unnamed.WeightModifier
import unnamed.Weights
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import unnamed.ViDimens as Dimensions

/** Vertical bar whose filled part grows with the given fuel percentage. */
fun FuelLevelBar(percentage: Int, parentComposer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(375917310)
    // The percentage slot is bits 1 to 3: 4 means changed since the last composition and 2 means
    // equal, while bit 0 forces a run. Example: an unchanged value with changed = 0 gives 2, and 2
    // and 3 is 2, so the body may be skipped. From the restart lambda changed = 1 gives 3, which
    // is not 2, so the body runs.
    val dirty = (if (composer.changed(percentage)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Lays the bar out as a top-start column; its node is created by hand in the steps below.
        val measurePolicy = MeasurePolicies.column(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val base = androidx.compose.ui.Modifier.Companion
        val materialized = composer.materialize(base)
        val factory = ComposeUiNode.Constructor
        // Each node here is emitted only after checking that the composer has an applier to insert
        // it into.
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        // On first composition (inserting) a fresh node is built from ComposeUiNode.Constructor;
        // on later passes the node already in this slot is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Node properties are written in a fixed order: measure policy, resolved composition
        // locals, composite key hash, the deactivated-node check and finally the materialized
        // modifier.
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The empty space on top takes the share that is not filled. Example: percentage 30 gives
        // 1.0 - 30 / 100.0f = 0.7 of the height, leaving 0.3 for the image below. Values from 0 to
        // 100 keep the fraction between 1 and 0.
        Spacers.spacer(composer, base.fillMaxHeight(1.0f - percentage / 100.0f))
        // The background drawable is stretched to fill whatever height the spacer leaves.
        Images.image(
            Painters.painterOf(R.drawable.ic_background_fuel_level_bar, composer, 0), null,
            DrawableTags.drawableTag((base.fillMaxWidth(1.0f)).fillMaxHeight(1.0f), R.drawable.ic_background_fuel_level_bar),
            null, ImageScales.defaults.stretch, 0.0f, null, composer, 24632, 104
        )
        // Closes the column node opened above; start and end calls must stay balanced.
        composer.endNode()
    } else {
        // Skipping keeps the nodes emitted by the previous run unchanged.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the body read no observable state, so then no restart
    // lambda is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The stored lambda passes changed or 1 so that the forced bit makes the body run on
        // recomposition.
        scope.updateScope({ nextComposer, _ -> FuelLevelBar(percentage, nextComposer, changed or 1) })
    }
}

/** One row of the levels section: icon, title, value and an optional trailing icon. */
fun FuelLevelDetail(
    iconRes: Int,
    title: String,
    value: String,
    warningRes: Int?,
    click: (() -> Unit)?,
    detailTag: String,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composer = parentComposer.startRestartGroup(-1330794926)
    val applier = composer.applier
    // Slots: iconRes in bits 1 to 3, title in bits 4 to 6 and value in bits 7 to 9. In each slot
    // the high value means changed and the low value means equal. The caller's changed value is
    // merged in directly.
    val dirtyBase = changed or
        (if (composer.changed(iconRes)) 4 else 2) or
        (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(value)) 256 else 128)
    // Bit 8 of defaults means warningRes was omitted. Setting 0xc00 (2048 or 1024) marks the
    // warning slot as static instead of comparing it, and the value is replaced by null below.
    val warningDefault = defaults and 8
    var warning = warningRes
    val dirtyWarning = if (warningDefault != 0) {
        dirtyBase or 0xc00
    } else {
        dirtyBase or (if (composer.changed(warningRes)) 2048 else 1024)
    }
    // Bit 16 (0x10) of defaults does the same for click: 0x6000 marks its slot (16384 or 8192) as
    // static, and onClick becomes null.
    val clickDefault = defaults and 0x10
    var onClick = click
    val dirty = if (clickDefault != 0) {
        dirtyWarning or 0x6000
    } else {
        dirtyWarning or (if (composer.changedInstance(click)) 16384 else 8192)
    }
    // Skipping needs every "equal" bit set and bit 0 clear. Example: with all five parameters
    // equal the bits are 2 + 16 + 128 + 1024 + 8192 = 9362. A caller passing 196608 adds 65536, so
    // the masked value is 74898 and the body may skip. Without bit 16 from the caller it can never
    // skip.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Defaults are resolved only when the body runs; the restart lambda then re-passes the
        // resolved values together with the same defaults.
        if (warningDefault != 0) {
            warning = null
        }
        if (clickDefault != 0) {
            onClick = null
        }
        val dimensions = AppTheme.LocalDimensions
        composer.consume(dimensions) as ViDimens
        val base = androidx.compose.ui.Modifier.Companion
        // The row is padded horizontally by 8 dp, and the clickable modifier wraps that padding.
        val padded = base.padding(horizontal = 8.0f.dp)
        // The click handling is enabled only when a handler exists, so the maximum and current
        // rows are passed false.
        val enabled = onClick != null
        // The handler is rebuilt only when the click slot is exactly 16384 (bits 13 to 15 masked
        // with 0xe000), or when composer.rememberedValue() returns the empty marker
        // androidx.compose.runtime.Composer.Empty. Otherwise the stored handler is reused.
        val clickChanged = (dirty and 0xe000) == 16384
        // Reusing the stored lambda hands the clickable the same handler object on every pass in
        // which the click slot reports no change.
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = fun() { onClick?.invoke() }
            composer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = Clickables.clickable(14, padded, null, clickHandler as () -> Unit, enabled)
        // The row centers its children vertically, so the icon, text column and trailing icon
        // share one center line.
        val rowPolicy = MeasurePolicies.row(androidx.compose.foundation.layout.Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(clickable)
        val factory = ComposeUiNode.Constructor
        // The applier is read once at the start and checked before each of the two nodes this
        // function creates.
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, reuse)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        composer.consume(dimensions) as ViDimens
        // The leading icon has 8 dp padding, a size of 24 dp and the theme's primary text color.
        val iconPadding = base.padding(8.0f.dp)
        composer.consume(dimensions) as ViDimens
        val iconModifier = iconPadding.size(24.0f.dp)
        // dirty and 0xe passes iconRes's own slot on as the painter's first-parameter flags.
        val painter = Painters.painterOf(iconRes, composer, dirty and 0xe)
        val colors = AppTheme.LocalColors
        IconViews.icon(painter, null, iconModifier, (composer.consume(colors) as ThemeColors3).primaryText(), composer, 56, 0)
        // An inner top-start column holds the title above the value.
        val columnPolicy = MeasurePolicies.column(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(base)
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocalMap, setLocals)
        // This helper writes the key hash and runs the deactivated-node step in one call, in place
        // of the two separate calls used for the row.
        NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, reuse)
        NodeUpdater.set(composer, columnModifier, setModifier)
        // (dirty shr 3) and 0xe moves the title slot into the first-parameter position. Example:
        // title changed gives 32, and 32 shr 3 is 4.
        Labels.label(0, 0, (dirty shr 3) and 0xe, 122, (composer.consume(colors) as ThemeColors3).primaryText(), null, null, composer, null, title)
        // The value line carries detailTag as its test tag and uses the secondary text color.
        // (dirty shr 6) and 0xe maps the value slot the same way: 256 shr 6 is 4.
        Labels.detail(
            value, base.testTag(detailTag), (composer.consume(colors) as ThemeColors3).secondaryText(),
            null, 0, 0, 0, null, composer, (dirty shr 6) and 0xe, 248
        )
        // The text column is closed before the trailing group so that the warning icon becomes a
        // child of the row, not of the column.
        composer.endNode()
        // The two branches use different group keys, so switching between having and not having a
        // warning replaces the group's slots instead of misreading them.
        if (warning == null) {
            composer.startReplaceGroup(-1414315890)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1414315889)
            // A weighted spacer with fill takes the remaining row width, which pushes the trailing
            // icon to the row's end.
            Spacers.spacer(composer, WeightModifier(1.0f, true))
            val warningModifier = DrawableTags.drawableTag(base, warning)
            // (dirty shr 9) and 0xe maps the warning slot for the painter: 2048 shr 9 is 4.
            IconViews.icon(Painters.painterOf(warning, composer, (dirty shr 9) and 0xe), null, warningModifier, 0L, composer, 56, 8)
            composer.consume(dimensions) as ViDimens
            // Leaves an 8 dp gap after the trailing icon before the row ends.
            Spacers.spacer(composer, base.width(8.0f.dp))
            composer.endReplaceGroup()
        }
        // Closes the row node.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the resolved warning and onClick. Because defaults is passed
        // unchanged, defaulted slots are reset to null again on every run.
        scope.updateScope({ nextComposer, _ ->
            FuelLevelDetail(iconRes, title, value, warning, onClick, detailTag, nextComposer, changed or 1, defaults)
        })
    }
}

/** Placeholder for the current level when no value is available. */
fun CurrentLevelError(changed: Int, parentComposer: androidx.compose.runtime.Composer) {
    val composer = parentComposer.startRestartGroup(158300045)
    // With no parameters, changed = 0 lets the composer skip. The restart lambda passes 1, which
    // forces the body to run.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // The column fills the whole available space and centers its children horizontally.
        val fillSize = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
        val measurePolicy = MeasurePolicies.column(androidx.compose.foundation.layout.Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillSize)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            Checks.failArgument("invalid weight; must be greater than zero")
        }
        // Equal weighted spacers before and after the content split the leftover height, which
        // centers the content vertically. The comparison caps the weight at Float.MAX_VALUE.
        Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
        val base = androidx.compose.ui.Modifier.Companion
        // Shows fixed placeholder text tagged ERROR_TEXT in the large headline style used for the
        // real percentage.
        Headlines.large("\u2010\u2010", base.testTag("ERROR_TEXT"), 0L, null, composer, 54, 12)
        // Places a 24 dp gap between the placeholder and its label.
        CommonHelpers2.setSizedContent(composer.consume(AppTheme.LocalDimensions) as ViDimens, base, 24.0f, composer)
        // Uses the same label string as CurrentLevel, so the error state keeps the same wording
        // under the placeholder.
        BodyTexts.body(
            0, 0, 0, 126, 0L, null, null, composer, null,
            ResourceStrings.string(R.string.fuel_level_current_level, composer)
        )
        if (!(1.0f > 0.0)) {
            Checks.failArgument("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> CurrentLevelError(changed or 1, nextComposer) })
    }
}

fun FuelLevelScreen(
    state: FuelLevel.ViewState,
    listener: FuelLevel.Listener,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-228602929)
    // (changed and 6) == 0 means the caller gave no information about state, so it is compared
    // here. Otherwise the caller's bits are used as they are. Listener (bits 4 to 6) is handled
    // the same way below.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(listener)) 32 else 16)
    }
    // 0x13 is 19 and 18 is 2 + 16, so the body may skip only when both state and listener are
    // equal and no forced bit is set.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Screen tracking runs only on passes in which the body executes, not on skipped
        // recompositions.
        ComposeAnalyticsKt.trackScreen("fuel_level_details", "FuelLevelScreen", composer, 54)
        // The content is wrapped in a tracked composable lambda (key 1557349690) that captures
        // listener and state, and it is rendered inside AppTheme.provide.
        AppTheme.provide(
            composableLambda(composer, 1557349690, true, FuelLevelScreenContent(2, listener, state)),
            composer, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-runs the whole screen with the forced bit on recomposition.
        scope.updateScope({ nextComposer, _ -> FuelLevelScreen(state, listener, nextComposer, changed or 1) })
    }
}

/** Row layout: current level on the left, warning and levels on the right. */
fun FuelLevelWideContent(
    changed: Int,
    parentComposer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    listener: FuelLevel.Listener,
    state: FuelLevel.ViewState
) {
    val composer = parentComposer.startRestartGroup(2067211650)
    val applier = composer.applier
    // The slot order follows state, listener, modifier (bits 1 to 3, 4 to 6, 7 to 9), not the
    // declaration order. All three are always compared, and changed is merged in.
    val dirty = changed or
        (if (composer.changed(state)) 4 else 2) or
        (if (composer.changed(listener)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    // 0x93 is 147 and 146 is 2 + 16 + 128, so the body may skip only when all three slots are
    // equal and the forced bit is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val centerVertically = Alignments.defaults.centerVertically
        val rowPolicy = MeasurePolicies.row(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, reuse)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val dimensions = AppTheme.LocalDimensions
        // The theme's horizontalMargin is used as a fixed-width spacer at both ends of the row.
        val margin = (composer.consume(dimensions) as Dimensions).horizontalMargin
        val base = androidx.compose.ui.Modifier.Companion
        Spacers.spacer(composer, base.width(margin.dp))
        // Both columns get weight 1, so they split the width between the margins equally.
        val leftModifier = Weights.weighted(base, 1.0f)
        val top = androidx.compose.foundation.layout.Arrangement.Top
        val leftPolicy = MeasurePolicies.column(top, Alignment.CenterHorizontally, composer, 48)
        val leftKeyHash = composer.compositeKeyHashCode.hashCode()
        val leftLocalMap = composer.currentCompositionLocalMap
        val leftMaterialized = composer.materialize(leftModifier)
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, leftPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, leftLocalMap, setLocals)
        NodeUpdater.setCompositeKeyHash(leftKeyHash, composer, setKeyHash, composer, reuse)
        NodeUpdater.set(composer, leftMaterialized, setModifier)
        // Shifting by 3 moves state's slot into CurrentLevel's second slot. The or 6 marks its
        // first slot, the fixed modifier, as static. Example: state equal (2) gives 16, so
        // levelChanged is 22. In CurrentLevel, 22 and 0x13 is 18, so it may skip.
        val shifted = dirty shl 3
        val levelChanged = (shifted and 0x70) or 6
        CurrentLevel(state, composer, levelChanged)
        // Adds a 64 dp spacer and closes the left column; the only matching endNode for that
        // column is this call.
        Spacers.spacerAndEndNode(composer.consume(dimensions) as ViDimens, base, 64.0f, composer, true)
        val rightModifier = Weights.weighted(base, 1.0f)
        val rightPolicy = MeasurePolicies.column(top, Alignment.Start, composer, 0)
        val rightKeyHash = composer.compositeKeyHashCode.hashCode()
        val rightLocalMap = composer.currentCompositionLocalMap
        val rightMaterialized = composer.materialize(rightModifier)
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rightPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rightLocalMap, setLocals)
        NodeUpdater.setCompositeKeyHash(rightKeyHash, composer, setKeyHash, composer, reuse)
        NodeUpdater.set(composer, rightMaterialized, setModifier)
        // The warning card sits above the levels with 16 dp bottom padding. The branches use
        // distinct replace-group keys.
        if (state.showWarning) {
            composer.startReplaceGroup(-1258463389)
            composer.consume(dimensions) as ViDimens
            WarningCard(base.padding(bottom = 16.0f.dp), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1258326927)
            composer.endReplaceGroup()
        }
        // shifted and 0x380 carries listener's slot into LevelsSection's third slot, next to
        // state's slot and the static modifier slot from levelChanged.
        LevelsSection(levelChanged or (shifted and 0x380), composer, base, listener, state)
        composer.endNode()
        // The trailing margin mirrors the leading one and is read from the theme again.
        Spacers.spacer(composer, base.width(((composer.consume(dimensions) as Dimensions).horizontalMargin).dp))
        // Closes the row; the right column was closed just before the margin.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> FuelLevelWideContent(changed or 1, nextComposer, modifier, listener, state) })
    }
}

fun FuelLevelSummary(
    changed: Int,
    parentComposer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    listener: FuelLevel.Listener,
    state: FuelLevel.ViewState
) {
    val composer = parentComposer.startRestartGroup(-292681744)
    val applier = composer.applier
    // Uses the same slot layout as FuelLevelWideContent: state, then listener, then modifier.
    val dirty = changed or
        (if (composer.changed(state)) 4 else 2) or
        (if (composer.changed(listener)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    // The same skip test as the wide layout: 146 means all three slots are equal.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val top = androidx.compose.foundation.layout.Arrangement.Top
        val columnPolicy = MeasurePolicies.column(top, Alignment.CenterHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, reuse)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val showWarning = state.showWarning
        val base = androidx.compose.ui.Modifier.Companion
        // With a warning, the card leads the column with 16 dp padding on all sides.
        if (showWarning) {
            composer.startReplaceGroup(774864147)
            composer.consume(AppTheme.LocalDimensions) as ViDimens
            WarningCard(base.padding(16.0f.dp), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(774976584)
            composer.endReplaceGroup()
        }
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            Checks.failArgument("invalid weight; must be greater than zero")
        }
        // Weighted spacers above and below CurrentLevel share the free height, so the current
        // level is centered between the warning card and the levels.
        Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val shifted = dirty shl 3
        // Example: state changed (4) shifts to 32, giving levelChanged 38; 38 and 0x13 is 2, so
        // CurrentLevel runs.
        val levelChanged = (shifted and 0x70) or 6
        CurrentLevel(state, composer, levelChanged)
        if (!(1.0f > 0.0)) {
            Checks.failArgument("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
        val dimensions = AppTheme.LocalDimensions
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        // The levels block is padded 16 dp at start, 8 dp at top, 16 dp at end and 16 dp at
        // bottom.
        val padded = base.padding(16.0f.dp, 8.0f.dp, 16.0f.dp, 16.0f.dp)
        val innerPolicy = MeasurePolicies.column(top, Alignment.Start, composer, 0)
        val innerKeyHash = composer.compositeKeyHashCode.hashCode()
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materialize(padded)
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerLocalMap, setLocals)
        NodeUpdater.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, reuse)
        NodeUpdater.set(composer, innerMaterialized, setModifier)
        // Passes the same flags as the wide layout, but stretches LevelsSection to the full width.
        LevelsSection((shifted and 0x380) or levelChanged, composer, base.fillMaxWidth(1.0f), listener, state)
        // Closes the inner padded column first and then the outer column.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> FuelLevelSummary(changed or 1, nextComposer, modifier, listener, state) })
    }
}

fun FuelLevelTitle(changed: Int, parentComposer: androidx.compose.runtime.Composer) {
    val composer = parentComposer.startRestartGroup(2005592247)
    // With no parameters, the body runs when changed is nonzero, as for every restart through the
    // lambda below.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val base = androidx.compose.ui.Modifier.Companion
        val fullWidth = base.fillMaxWidth(1.0f)
        val dimensions = AppTheme.LocalDimensions
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        composer.consume(dimensions) as ViDimens
        // The full-width block is padded 24 dp at the sides, 16 dp at top and 24 dp at bottom.
        val padded = fullWidth.padding(24.0f.dp, 16.0f.dp, 24.0f.dp, 24.0f.dp)
        val measurePolicy = MeasurePolicies.column(androidx.compose.foundation.layout.Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        Headlines.title(ResourceStrings.string(R.string.fuel_level_title, composer), null, 0L, null, composer, 0, 14)
        CommonHelpers2.setSizedContent(composer.consume(dimensions) as ViDimens, base, 24.0f, composer)
        // The help text is a format string whose one argument is the app name resource.
        val description = UiSupport.formattedString(
            R.string.fuel_level_help_description_brand_any,
            arrayOf<Any>(ResourceStrings.string(R.string.app_name, composer)), composer
        )
        BodyTexts.body(0, 0, 0, 118, 0L, BodyTextOption(3), null, composer, null, description)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> FuelLevelTitle(changed or 1, nextComposer) })
    }
}

/** Card listing the maximum, current and warning levels. */
fun LevelsSection(
    changed: Int,
    parentComposer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    listener: FuelLevel.Listener,
    state: FuelLevel.ViewState
) {
    val composer = parentComposer.startRestartGroup(1205194262)
    val applier = composer.applier
    // Slots: modifier (bits 1 to 3), state (4 to 6) and listener (7 to 9). Each slot is compared
    // only when the caller left its bits at 0, otherwise the caller's bits are used.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(listener)) 256 else 128)
    }
    // 146 is 2 + 16 + 128: all three parameters equal and the forced bit clear allow a skip.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val top = androidx.compose.foundation.layout.Arrangement.Top
        val start = Alignments.defaults.start
        val columnPolicy = MeasurePolicies.column(top, start, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // A typed null is used for the current row's trailing icon when no warning is shown.
        val noWarningIcon: Int? = null
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, reuse)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val sectionTitle = ResourceStrings.string(R.string.fuel_levels, composer)
        val colors = AppTheme.LocalColors
        Labels.label(0, 0, 0, 122, (composer.consume(colors) as ThemeColors3).primaryText(), null, null, composer, null, sectionTitle)
        val dimensions = AppTheme.LocalDimensions
        composer.consume(dimensions) as ViDimens
        val base = androidx.compose.ui.Modifier.Companion
        Spacers.spacer(composer, base.height(8.0f.dp))
        composer.consume(dimensions) as ViDimens
        // The clip comes before the background, so the surface color is drawn inside the 8 dp
        // rounded corners. The color is read from the palette's surface state holder and rebuilt
        // from its raw ULong value.
        val cardModifier = Clips.clip(base, Shapes.rounded(8.0f)).background(
            androidx.compose.ui.graphics.Color((((composer.consume(colors) as ColorPalette).surface() as StateHolder).getValue() as ColorValue).value.toULong()),
            RectangleShape
        )
        val cardPolicy = MeasurePolicies.column(top, start, composer, 0)
        val cardKeyHash = composer.compositeKeyHashCode.hashCode()
        val cardLocalMap = composer.currentCompositionLocalMap
        val cardMaterialized = composer.materialize(cardModifier)
        if (applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, cardLocalMap, setLocals)
        NodeUpdater.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, reuse)
        NodeUpdater.set(composer, cardMaterialized, setModifier)
        // A 16 dp gap opens the card before the first row.
        CommonHelpers2.setSizedContent(composer.consume(dimensions) as ViDimens, base, 16.0f, composer)
        // 196608 (0x30000) marks detailTag's slot as static, which FuelLevelDetail's skip test
        // requires. defaults 24 (8 or 16) makes both warningRes and click fall back to null.
        FuelLevelDetail(
            R.drawable.ic_wood_pellet_maximum,
            ResourceStrings.string(R.string.fuel_level_maximum, composer), state.maximum, null, null,
            "MAX_VALUE_DETAIL", composer, 196608, 24
        )
        CommonHelpers2.setSizedContent(composer.consume(dimensions) as ViDimens, base, 8.0f, composer)
        // The value joins percentage and current with "% / " between them. The warning icon is
        // shown only when state.showWarning is set, and defaults 16 nulls only the click handler.
        FuelLevelDetail(
            R.drawable.ic_wood_pellet,
            ResourceStrings.string(R.string.fuel_level_current_level, composer),
            StringJoins.withInfix(state.percentage, "% / ", state.current),
            if (state.showWarning) R.drawable.ic_warning else noWarningIcon, null,
            "CURRENT_VALUE_DETAIL", composer, 196608, 16
        )
        CommonHelpers2.setSizedContent(composer.consume(dimensions) as ViDimens, base, 8.0f, composer)
        val warningTitle = ResourceStrings.string(R.string.fuel_level_warning_level, composer)
        val warningValue = state.warning
        // The bound reference to onWarningClicked is rebuilt only when the listener slot reads 256
        // (changed) or nothing is stored yet. This keeps the same instance, so FuelLevelDetail's
        // changedInstance(click) stays false otherwise.
        val listenerChanged = (dirty and 0x380) == 256
        var warningClick = composer.rememberedValue()
        if (listenerChanged || warningClick === androidx.compose.runtime.Composer.Empty) {
            warningClick = listener::onWarningClicked
            composer.updateRememberedValue(warningClick)
        }
        val function = warningClick as KFunction<*>
        // The warning row is the only row with defaults 0, so it keeps the chevron icon and the
        // listener handler and is the only clickable row.
        @Suppress("UNCHECKED_CAST")
        FuelLevelDetail(
            R.drawable.ic_wood_pellet_warning, warningTitle, warningValue,
            R.drawable.ic_chevron_right, function as () -> Unit, "WARNING_VALUE_DETAIL", composer,
            196608, 0
        )
        // Adds a 16 dp bottom spacer and closes the card node; the following endNode closes the
        // outer column.
        Spacers.spacerAndEndNode(composer.consume(dimensions) as ViDimens, base, 16.0f, composer, true)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> LevelsSection(changed or 1, nextComposer, modifier, listener, state) })
    }
}

/** Large percentage and current value with their label. */
fun CurrentLevel(state: FuelLevel.ViewState, parentComposer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(718799163)
    // The modifier is always the plain Modifier companion, yet it keeps slot 0 so that callers can
    // mark it static with the value 6.
    val base = androidx.compose.ui.Modifier.Companion
    // Slot 0 is compared only when the caller's bits 1 to 2 are 0, and state (slot 1, mask 0x30)
    // is compared only when the caller left it unknown.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(base)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    // 18 is 2 + 16: both slots equal and no forced bit, so the previous output is kept.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val centerHorizontally = Alignments.defaults.centerHorizontally
        val measurePolicy = MeasurePolicies.column(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(base)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val percentageModifier = base.testTag("PERCENTAGE")
        // The percentage is shown with "%" appended and tagged PERCENTAGE. Below it the current
        // value is tagged CURRENT_VALUE.
        Headlines.large(StringJoins.withSuffix(state.percentage, "%"), percentageModifier, 0L, null, composer, 48, 12)
        val valueModifier = base.testTag("CURRENT_VALUE")
        Headlines.medium(state.current, valueModifier, 0L, null, composer, 48, 12)
        // A 24 dp gap separates the numbers from their label.
        CommonHelpers2.setSizedContent(composer.consume(AppTheme.LocalDimensions) as ViDimens, base, 24.0f, composer)
        BodyTexts.body(
            0, 0, 0, 126, 0L, null, null, composer, null,
            ResourceStrings.string(R.string.fuel_level_current_level, composer)
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> CurrentLevel(state, nextComposer, changed or 1) })
    }
}

fun WarningCard(modifier: androidx.compose.ui.Modifier, parentComposer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(-2095951654)
    // Only the modifier is tracked; it is always compared, and changed is merged in.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The WARNING_CARD test tag is added after the caller's modifier, so both the padding from
        // either layout and the tag reach the card.
        val tagged = modifier.testTag("WARNING_CARD")
        val title = ResourceStrings.string(R.string.fuel_level_warning_title, composer)
        val description = ResourceStrings.string(R.string.fuel_level_warning_description, composer)
        val scheme = ColorScheme.WARNING
        // The message card uses the warning color scheme with the warning icon and the title and
        // description strings read above.
        MessageCards.messageCard(
            tagged, MessageCardConfiguration(title, description, R.drawable.ic_warning, scheme, null),
            composer, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> WarningCard(modifier, nextComposer, changed or 1) })
    }
}
