/*
 * Renders the heating-circuit settings list in Jetpack Compose. showCircuitListItem emits a
 * full-width column with ComposeJavaInterop.spacedBy(1.0f) spacing. What it adds depends on the
 * CircuitListItem: a switch card when VSC optimization is available, a navigation row when
 * reference rooms are available, and rows for smart pump control and intelligent heat control.
 * Those last two rows go through showCircuitSettingsItem, which draws a detailed-text row whose
 * chevron and click handler exist only while the item is enabled. Both functions follow the
 * Compose restart-group pattern: they fold per-parameter change bits into a dirty mask, skip their
 * body when every input is unchanged, and register a restart lambda holding their arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.VscOptimizationState;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class CircuitSettingsComposablesKt {
    /**
     * changedFlags keeps bit 0 as the force flag, followed by one three-bit field per parameter
     * (bits 1-3 for circuitSettingsItem, 4-6 for str, 7-9 for str2, 10-12 for function0, 13-15 for
     * modifier). A field whose two low bits are zero means the caller does not know, so the
     * composer is asked. The answer stores the field's middle bit when the value changed and its
     * low bit when it did not.
     */
    public static final void showCircuitSettingsItem(CircuitSettingsItem circuitSettingsItem, String str, String str2, Function0 function0, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer modifier2, int changedFlags) {
        int dirtyLower;
        int dirty;
        androidx.compose.runtime.Composer composer = modifier2.startRestartGroup(-286882617);
        // Collect which parameters changed since the last composition
        if ((changedFlags & 6) == 0) {
            // Bit 8 set in changedFlags makes the item compare by identity (changedInstance)
            // instead of equals. When the item changed, dirty gets 4; otherwise it gets 2.
            dirtyLower = (((changedFlags & 8) == 0 ? composer.changed(circuitSettingsItem) : composer.changedInstance(circuitSettingsItem)) ? 4 : 2) | changedFlags;
        } else {
            dirtyLower = changedFlags;
        }
        int dirtyLower2 = dirtyLower;
        if ((changedFlags & 48) == 0) {
            dirty = dirtyLower2 | (composer.changed(str) ? 32 : 16);
        } else {
            dirty = dirtyLower2;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(str2) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the low "same" bit of each of the five fields (2, 16, 128, 1024,
        // 8192), whose sum is 9362. The body is skipped only when all five report unchanged and
        // bit 0 is clear. For example, a changed item contributes 4 instead of 2, the masked value
        // drops to 9360, and the body runs.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            ThemeColors3 colorScheme = (ThemeColors3) composer.consume(colorSchemeLocal);
            long titleTextColor = colorScheme.primaryTextColor();
            ThemeColors3 colorScheme2 = (ThemeColors3) composer.consume(colorSchemeLocal);
            long descriptionTextColor = colorScheme2.secondaryTextColor();
            // A disabled item gets neither the chevron icon nor the click handler, so its row
            // shows only text and cannot be tapped.
            Integer icon = circuitSettingsItem.getEnabled() ? Integer.valueOf(R.drawable.ic_chevron_right) : null;
            Function0 onClick = circuitSettingsItem.getEnabled() ? function0 : null;
            // Dirty bits are moved into showDetailedText's own parameter slots: str (bits 4-6)
            // shifts down into slot 0, modifier (bits 13-15) into slot 1, and str2 (bits 7-9) up
            // into slot 6. 0x6000000 marks the remembered lambda's slot with both low bits. The
            // trailing int is showDetailedText's default mask for the arguments left at their
            // placeholder values.
            SettingsComponents.showDetailedText(str, modifier, 0L, new ColorValue(titleTextColor), null, 0L, str2, new ColorValue(descriptionTextColor), ComposableLambdaKt.rememberComposableLambda(-1502743464, true, new CircuitSettingsItemContent(circuitSettingsItem, 1), composer, 54), null, 0L, 0L, icon, 0L, 0.0f, 0.0f, onClick, composer, ((dirty >> 3) & 14) | 0x6000000 | ((dirty >> 9) & 112) | ((dirty << 12) & 3670016), 0, 245300);
        } else {
            // When nothing changed, the composer keeps the previously emitted row untouched.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the original changedFlags rather than dirty, so a later
            // recomposition re-derives the change bits.
            endRestartGroup.updateScope(new HasOuterForwardPass(circuitSettingsItem, str, str2, function0, modifier, changedFlags));
        }
    }

    /**
     * The seven non-composer parameters use the same three-bit fields: circuitListItem in bits
     * 1-3, titleEnabled 4-6, onTap 7-9, onToggle 10-12, onReferenceRooms 13-15, onRegulation
     * 16-18, onHeatControl 19-21 and modifier 22-24.
     */
    public static final void showCircuitListItem(CircuitListItem circuitListItem, boolean titleEnabled, Function0 onTap, Function0 onToggle, Function0 onReferenceRooms, Function0 onRegulation, Function0 onHeatControl, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer modifier1, int changedFlags) {
        int dirtyLower;
        int dirty;
        int dirty2;
        androidx.compose.ui.Modifier modifier2;
        // The optimization state is read once, before the group starts, and reused by both VSC
        // checks below.
        VscOptimizationState vscOptimizationState = circuitListItem.getOptimizationState();
        androidx.compose.runtime.Composer composer = modifier1.startRestartGroup(-880364434);
        // Collect which parameters changed since the last composition
        if ((changedFlags & 6) == 0) {
            dirtyLower = (((changedFlags & 8) == 0 ? composer.changed(circuitListItem) : composer.changedInstance(circuitListItem)) ? 4 : 2) | changedFlags;
        } else {
            dirtyLower = changedFlags;
        }
        int dirtyLower3 = dirtyLower;
        if ((changedFlags & 48) == 0) {
            dirty = dirtyLower3 | (composer.changed(titleEnabled) ? 32 : 16);
        } else {
            dirty = dirtyLower3;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onTap) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(onReferenceRooms) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onRegulation) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty2 = dirty | (composer.changedInstance(onHeatControl) ? 1048576 : 524288);
        } else {
            dirty2 = dirty;
        }
        // 12582912 sets both low bits of the modifier field (bits 22 and 23). As a result the
        // modifier is never asked about and always counts as unchanged in the skip test.
        int dirty3 = dirty2 | 12582912;
        // 4793491 selects bit 0 and the low "same" bit of all eight fields. The column is
        // re-emitted unless every one of them is set and the force bit is clear.
        if (composer.shouldExecute((4793491 & dirty3) != 4793490, dirty3 & 1)) {
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            ThemeColors3 colorScheme = (ThemeColors3) composer.consume(colorSchemeLocal);
            long titleColor = colorScheme.primaryTextColor();
            ThemeColors3 colorScheme2 = (ThemeColors3) composer.consume(colorSchemeLocal);
            long descriptionColor = colorScheme2.secondaryTextColor();
            Divider2 divider = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ComposeJavaInterop.spacedBy(1.0f);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node further down.
            int blockQ = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier. Without one the helper throws, and the
            // throw null after it is never reached.
            if (composer.getApplier() == null) {
                PackageIdentifier.throwInvalidStateException();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on first insertion; on later recompositions the existing node at
            // this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node through NodeUpdater with the library's setters, after the deactivated-node
            // assertion has been applied.
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, blockQ, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            boolean vscAvailable = vscOptimizationState instanceof VscOptimizationState.Available;
            if (vscAvailable) {
                // Each branch opens a replace group with its own key, even when it is empty. This
                // keeps the slot table aligned when a branch flips between recompositions.
                composer.startReplaceGroup(234497952);
                String vscTitleFormat = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_vsc_optimization_title, composer);
                String appName = ResourceStrings.stringResource(R.string.app_name_smart_climate, composer);
                // The title and the description are built by passing the format resource and the
                // app-name resource to formatSafely.
                String titleVsc = StringFormatUtilsKt.formatSafely(vscTitleFormat, appName);
                String vscDescriptionFormat = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_vsc_optimization_description, composer);
                String appName2 = ResourceStrings.stringResource(R.string.app_name_smart_climate, composer);
                String descriptionVsc = StringFormatUtilsKt.formatSafely(vscDescriptionFormat, appName2);
                boolean isEnabled = ((VscOptimizationState.Available) vscOptimizationState).getEnabled();
                int infoIcon = Integer.valueOf(R.drawable.ic_info).intValue();
                androidx.compose.ui.Modifier testTag = TestTagKt.testTag(modifierCompanion, "HeatingCircuitSettings_vsc_optimization");
                // The flags forward change bits into SettingsCard's slots. onTap (bits 7-9) moves
                // up into slot 6 of the first int. In the second int, onToggle lands in slot 0,
                // titleEnabled in slot 1, and 384 marks the constant switch test tag in slot 2.
                SettingsCardKt.SettingsCard(testTag, titleVsc, new ColorValue(titleColor), descriptionVsc, new ColorValue(descriptionColor), infoIcon, onTap, 0L, 0.0f, isEnabled, onToggle, titleEnabled, "HeatingCircuitSettings_vsc_optimization_switch", null, composer, (dirty3 << 12) & 3670016 | 6, ((dirty3 >> 9) & 14) | 384 | (dirty3 & 112), 8576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(235397758);
                composer.endReplaceGroup();
            }
            // The reference-rooms row has a fixed chevron and always forwards onReferenceRooms,
            // whatever the enabled state.
            if (circuitListItem.roomReferenceAvailable) {
                composer.startReplaceGroup(235473522);
                String titleReferenceRooms = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_reference_rooms_title, composer);
                String title = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_reference_rooms_description, composer);
                androidx.compose.ui.Modifier testTag2 = TestTagKt.testTag(modifierCompanion, "HeatingCircuitSettings_reference_rooms");
                // Bits 13-15 of dirty3, which hold onReferenceRooms' change state, are shifted
                // into bits 25-27 of the second flag int.
                SettingsComponents.showDetailedText(titleReferenceRooms, testTag2, 0L, new ColorValue(titleColor), null, 0L, title, new ColorValue(descriptionColor), null, null, 0L, 0L, Integer.valueOf(R.drawable.ic_chevron_right), 0L, 0.0f, 0.0f, onReferenceRooms, composer, 48, (dirty3 << 12) & 234881024, 245556);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(235987006);
                composer.endReplaceGroup();
            }
            // Pump and heat control settings are hidden while VSC optimization is available but switched off
            if (vscAvailable && !((VscOptimizationState.Available) vscOptimizationState).getEnabled()) {
                composer.startReplaceGroup(237057374);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(236063700);
                // A missing smart pump control item emits only an empty group, so the row vanishes
                // while the group structure stays the same.
                CircuitSettingsItem smartPumpControl = circuitListItem.getSmartPumpControl();
                if (smartPumpControl == null) {
                    composer.startReplaceGroup(236085492);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(236085493);
                    String smartPumpControlTitle = ResourceStrings.stringResource(R.string.smart_pump_control_title, composer);
                    String smartPumpControlDescription = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_smart_pump_control_description, composer);
                    androidx.compose.ui.Modifier testTag3 = TestTagKt.testTag(modifierCompanion, "HeatingCircuitSettings_smart_pump_control");
                    // 24584 sets bit 3, which makes the callee compare the item by identity, and
                    // both low bits of the modifier slot, which skips the callee's modifier check.
                    // onRegulation's bits 16-18 shift down by 6 into the callee's function0 slot,
                    // bits 10-12.
                    showCircuitSettingsItem(smartPumpControl, smartPumpControlTitle, smartPumpControlDescription, onRegulation, testTag3, composer, 24584 | ((dirty3 >> 6) & 7168));
                    composer.endReplaceGroup();
                }
                CircuitSettingsItem intelligentHeatControl = circuitListItem.getIntelligentHeatControl();
                if (intelligentHeatControl == null) {
                    composer.startReplaceGroup(236584251);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(236584252);
                    String intelligentHeatControlTitle = ResourceStrings.stringResource(R.string.common_intelligent_heat_control, composer);
                    String intelligentHeatControlDescription = ResourceStrings.stringResource(R.string.advanced_settings_hc_settings_intelligent_heat_control_description, composer);
                    androidx.compose.ui.Modifier modifier3 = TestTagKt.testTag(modifierCompanion, "HeatingCircuitSettings_intelligent_heat_control");
                    // This call has the same layout, with onHeatControl's bits 19-21 shifted down
                    // by 9 into the callee's function0 slot.
                    showCircuitSettingsItem(intelligentHeatControl, intelligentHeatControlTitle, intelligentHeatControlDescription, onHeatControl, modifier3, composer, 24584 | ((dirty3 >> 9) & 7168));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // This closes the column node opened by startReusableNode; both reference-rooms and
            // VSC groups were emitted inside it.
            composer.endNode();
            modifier2 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is given the same arguments and the original changedFlags so the
            // scope can call this function again.
            endRestartGroup.updateScope(new MenuCheckBoxItemLambda2(circuitListItem, titleEnabled, onTap, onToggle, onReferenceRooms, onRegulation, onHeatControl, modifier2, changedFlags));
        }
    }
}
