/*
 * Draws the device-selection screen body as a column and wires its taps to the actions interface,
 * calling the Composer API directly as a function of padding, composer and change flags. The
 * column holds a header, a spacer that appears in only one layout, one list item per inclusion
 * flag that is non-null, a weighted spacer and a confirm button at the bottom.
 * isContentVisible(windowSize) picks the header style, the outer padding and whether the spacer
 * appears. Click handlers are kept in remembered slots and rebuilt only when the actions object or
 * the state changes; otherwise recomposition reuses them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import kotlin.reflect.KFunction0
import unnamed.AlignmentStrategy.Alignments
import unnamed.Buttons
import unnamed.Clickables
import unnamed.CompactHeaders
import unnamed.ComposeChecks
import unnamed.DesignLocals
import unnamed.ViTheme as DesignTheme
import unnamed.IncludedDeviceItems
import unnamed.IncludedGatewayDevicesConfigurationActions
import unnamed.LargeHeaders
import unnamed.LayoutDimensions
import unnamed.ListItems
import unnamed.NodeUpdater
import unnamed.Preconditions5
import unnamed.Spacers
import unnamed.SpacingAlignment
import androidx.compose.foundation.layout.LayoutWeightElement as WeightElement
import unnamed.WindowSizes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues

internal class IncludedGatewayDevicesContent(
    val viewModel: IncludedGatewayDevicesConfigurationActions,
    val screenState: IncludedGatewayDevicesConfiguration.ScreenState,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // dirty starts from the caller's change flags. When those flags say nothing about
        // contentPadding, the composer is asked whether it changed, and the answer is merged in
        // before deciding whether to skip.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
        }
        // When the composer reports nothing to redo, the else branch skips the whole group and the
        // previously emitted column stays as it was.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val windowSize = WindowSizes.current(composer)
            val modifier: Modifier
            if (isContentVisible(windowSize)) {
                // Each branch opens its own replace group, even an empty one, so switching between
                // the two layouts replaces the group instead of reading slots written by the other
                // branch.
                composer.startReplaceGroup(1411119311)
                composer.endReplaceGroup()
                // Here only the scaffold's contentPadding is applied. The other layout adds the
                // contentPadding from LocalLayoutDimensions on top of it.
                modifier = Preconditions5.padding(androidx.compose.ui.Modifier.fillMaxSize(1.0f), contentPadding)
            } else {
                composer.startReplaceGroup(1411125660)
                modifier = Preconditions5.paddingAll(
                    Preconditions5.padding(androidx.compose.ui.Modifier.fillMaxSize(1.0f), contentPadding),
                    (composer.consume(DesignLocals.LocalLayoutDimensions) as LayoutDimensions).contentPadding,
                )
                composer.endReplaceGroup()
            }
            val spacing = DesignTheme.dimensions(composer).dimenM
            // Children are stacked vertically with dimenM between each pair.
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp),
                Alignments.defaults.contentAlignment,
                composer,
                48,
            )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
            // A missing applier is reported through invalidApplier before any node is created. The
            // throw ends the method if that call returns.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node at this slot is reused, and only its properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and materialized modifier are written
            // into the node before any of its children are emitted.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            val contentVisible = isContentVisible(windowSize)
            val shape = RectangleShape
            val modifierCompanion = Modifier
            if (contentVisible) {
                composer.startReplaceGroup(-1013145582)
                // The header gets a surface background across the full width. The large style adds
                // marginLarge and 16 as symmetric padding, while the compact style pads 16 on
                // every side.
                val headerModifier = (modifierCompanion.background(DesignTheme.colors(composer).surface(), shape)).fillMaxWidth(1.0f)
                val horizontalPadding = DesignTheme.dimensions(composer).marginLarge
                DesignTheme.dimensions(composer)
                LargeHeaders.HeaderText(
                    R.string.geofencing_components_selection_header,
                    Preconditions5.paddingSymmetric(headerModifier, horizontalPadding, 16.0f).testTag("included_devices_header_title"),
                    0L,
                    null,
                    composer,
                    0,
                    12,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1012483360)
                val headerModifier = (modifierCompanion.background(DesignTheme.colors(composer).surface(), shape)).fillMaxWidth(1.0f)
                DesignTheme.dimensions(composer)
                CompactHeaders.HeaderText(
                    R.string.geofencing_components_selection_header,
                    Preconditions5.paddingAll(headerModifier, 16.0f).testTag("included_devices_header_title"),
                    0L,
                    null,
                    composer,
                    0,
                    12,
                )
                composer.endReplaceGroup()
            }
            // A 16 dp full-width gap under the header is added only when isContentVisible is true.
            // The other branch opens an empty group so the slot structure stays matched.
            if (isContentVisible(windowSize)) {
                composer.startReplaceGroup(-1011940643)
                DesignTheme.dimensions(composer)
                Spacers.Spacer(composer, (modifierCompanion.height(16.0f.dp)).fillMaxWidth(1.0f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1011710003)
                composer.endReplaceGroup()
            }

            val state = screenState
            val includeHeating = state.includeHeating
            val includeDhwPump = state.includeHotWaterCirculationPump
            val actions = viewModel
            val empty = Composer.Empty
            // A null flag leaves its list item out entirely; true or false shows the item with its
            // current value.
            if (includeHeating != null) {
                composer.startReplaceGroup(-1011575959)
                val itemBackground = visibleContentModifier(windowSize, composer)
                    .background(DesignTheme.colors(composer).surface(), shape)
                // The click lambda captures actions and state, so it is rebuilt when either has
                // changed or when the slot is still empty on first composition.
                val invalid = composer.changed(actions) or composer.changed(state)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == empty) {
                    // Toggles from the state captured at composition: true sends false, and false
                    // sends true.
                    onClick = { actions.onIncludeHeatingChanged(state.includeHeating != true) }
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = Clickables.clickable(15, itemBackground, null, onClick as () -> Unit, false)
                DesignTheme.dimensions(composer)
                DesignTheme.dimensions(composer)
                ListItems.ListItem(
                    Preconditions5.paddingSymmetric(clickableModifier, 16.0f, 20.0f).testTag("included_devices_heating_item"),
                    IncludedDeviceItems.heating,
                    null,
                    composableLambda(composer, -668152238, true, IncludedHeatingItemContent(actions, state)),
                    0.0f,
                    composer,
                    3120,
                    20,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1010012691)
                composer.endReplaceGroup()
            }
            // Same structure as the heating item, for the hot-water circulation pump flag.
            if (includeDhwPump != null) {
                composer.startReplaceGroup(-1009859923)
                val itemBackground = visibleContentModifier(windowSize, composer)
                    .background(DesignTheme.colors(composer).surface(), shape)
                val invalid = composer.changed(actions) or composer.changed(state)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == empty) {
                    onClick = {
                        actions.onIncludeDhwCirculationPumpChanged(state.includeHotWaterCirculationPump != true)
                    }
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = Clickables.clickable(15, itemBackground, null, onClick as () -> Unit, false)
                DesignTheme.dimensions(composer)
                DesignTheme.dimensions(composer)
                ListItems.ListItem(
                    Preconditions5.paddingSymmetric(clickableModifier, 16.0f, 20.0f).testTag("included_devices_dhw_pump_item"),
                    IncludedDeviceItems.dhwCirculationPump,
                    null,
                    composableLambda(composer, -1644908653, true, IncludedDhwPumpItemContent(actions, state)),
                    0.0f,
                    composer,
                    3120,
                    20,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1008208243)
                composer.endReplaceGroup()
            }

            // A weight of 1 with fill takes all remaining column height, which pushes the confirm
            // button to the bottom.
            Spacers.Spacer(composer, WeightElement(1.0f, true))
            val size = ButtonSize.BIG
            val buttonPadding = DesignTheme.dimensions(composer).dimenM
            DesignTheme.dimensions(composer)
            val buttonModifier = ((Preconditions5.paddingSymmetric(modifierCompanion, buttonPadding, 16.0f)).fillMaxWidth(1.0f)).testTag("included_devices_confirm_button")
            val invalid = composer.changed(actions)
            var onConfirm = composer.rememberedValue()
            // The confirm handler is a bound reference to onConfirmClicked, cached until the
            // actions object changes. It captures no state, because the view model reads its own
            // viewState when clicked.
            if (invalid || onConfirm == empty) {
                onConfirm = actions::onConfirmClicked
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onConfirm as KFunction0<Unit>
            // The fifth argument is true only when at least one flag is true. With both flags
            // false or null, onConfirmClicked would match no case and do nothing.
            Buttons.PrimaryButton(
                buttonModifier,
                R.string.common_confirm,
                size,
                false,
                state.includeHeating == true || includeDhwPump == true,
                null,
                function,
                composer,
                384,
                40,
            )
            // Closes the column node opened by startReusableNode; every child emitted above
            // belongs to it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
