/*
 * Builds the room control mode help screen in Compose. RoomControlModeHelp emits a scrollable,
 * padded column holding a title, a description that embeds the smart-climate app name, and four
 * mode entries (heating, cooling, heating and cooling, standby) with sized gaps between them.
 * HeatingModeItem draws one entry as a row of a 24 icon and a title, then emits a gap and a
 * summary as siblings in its parent. It therefore relies on the caller's column to stack them.
 * Both functions open a restart group and register a restart object holding their arguments, so
 * Compose can rerun just that function.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class RoomControlModeComposables {
    /**
     * icon, titleResId and summaryResId are resource ids; the two tags are attached to the title
     * and the summary with testTag so UI tests can locate them.
     */
    public static final void HeatingModeItem(int icon, int titleResId, int summaryResId, String titleTestTag, String summaryTestTag, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1653603183);
        // Packs three bits per parameter above bit 0. For each int it adds 4, 32 or 256 when the
        // value differs from the one stored, and 2, 16 or 128 otherwise. The string tags are not
        // checked here, so their slots come only from the caller's changed value.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(titleResId) ? 32 : 16) | (composerImpl.changed(summaryResId) ? 256 : 128);
        // Mask 0x2493 keeps bit 0 and the lowest bit of each of the five parameter slots; the body
        // is skipped only when all five of those bits are set and bit 0 is clear. Example: three
        // unchanged ints give 2|16|128 = 146, adding the caller's 27648 gives 27794, and 27794 &
        // 0x2493 = 9362, so the call skips.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row places children from the start and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int density = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, density, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            long sColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getTextPrimary();
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // dirty & 14 keeps only the icon's three-bit slot, which is passed on as the first
            // parameter slot of ContentImage.
            ImageIconKt.ContentImage(icon, null, null, sColor, 24.0f, composerImpl, dirty & 14, 6);
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.width(companion, 8.0f), composerImpl, 0);
            // (dirty >> 3) & 14 moves the titleResId slot down to the first slot for resourceText;
            // the title fills the remaining row width and carries the title test tag.
            TextComposables2.resourceText(titleResId, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), titleTestTag), 0L, new ColorsPalette(1), composerImpl, (dirty >> 3) & 14, 4);
            // Closes the row, so the gap and the summary below become the next siblings in the
            // caller's layout.
            composerImpl.endNode();
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 8.0f, composerImpl);
            androidx.compose.ui.Modifier summaryModifier = TestTagKt.testTag(companion, summaryTestTag);
            String summary = StringResources_androidKt.stringResource(summaryResId, new Object[0], composerImpl, 0);
            StyledTextKt.StyledStringText(0, 0, 0, 124, 0L, null, null, composerImpl, summaryModifier, summary);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart; otherwise the scope keeps
        // a restart object built from all six arguments, so the entry can recompose on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeatingModeItemRestart(icon, titleResId, summaryResId, changed, titleTestTag, summaryTestTag));
        }
    }

    /**
     * Takes only the changed flags, since the screen has no inputs of its own.
     */
    public static final void RoomControlModeHelp(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(899522613);
        // When changed is 0, the composer may skip the body and keep the column it emitted before.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The scroll state starts at 0 and is remembered across recompositions. true enables
            // scrolling, null keeps the default fling behaviour and false leaves the direction
            // unreversed.
            androidx.compose.ui.Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // The padding follows verticalScroll in the chain, so it lies inside the scrolled
            // content and moves with it.
            androidx.compose.ui.Modifier modifier2 = Preconditions5.paddingEach(modifier, 24.0f, 16.0f, 24.0f, 24.0f);
            // Stacks children from the top and centres each one horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int density = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, density, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(companion, "RoomControlMode_help_title");
            String infoTitle = CommonUtils3.getStringResource(R.string.room_control_mode, composerImpl);
            InfoText.titleText(infoTitle, titleModifier, 0L, null, composerImpl, 48, 12);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 24.0f, composerImpl);
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(companion, "RoomControlMode_help_description");
            // The description is formatted with the smart-climate app name as its only argument.
            String description = StringResources_androidKt.stringResource(R.string.room_control_mode_help_description_brand_any, new Object[]{CommonUtils3.getStringResource(R.string.app_name_smart_climate, composerImpl)}, composerImpl, 0);
            TextComposables2.styledTextOverflow(description, descriptionModifier, 0L, new ColorsPalette(3), 0, 0, composerImpl, 48, 116);
            // The sizes passed between blocks are 24 after the title, 40 before the first entry
            // and 32 between entries.
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 40.0f, composerImpl);
            // 27648 sets bits 10, 11, 13 and 14, which puts the low bit of the fourth and fifth
            // slots. Both literal test-tag strings therefore count as unchanged, and only the
            // three ids decide whether an entry recomposes.
            HeatingModeItem(R.drawable.ic_heating_level0, R.string.room_control_mode_heating, R.string.room_control_mode_help_heating, "RoomControlMode_help_heating_title", "RoomControlMode_help_heating_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_cooling, R.string.room_control_mode_cooling, R.string.room_control_mode_help_cooling, "RoomControlMode_help_cooling_title", "RoomControlMode_help_cooling_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_heating_and_cooling, R.string.room_control_mode_heating_and_cooling, R.string.room_control_mode_help_heating_and_cooling, "RoomControlMode_help_heating_and_cooling_title", "RoomControlMode_help_heating_and_cooling_body", composerImpl, 27648);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composerImpl.consume(dimensLocal), companion, 32.0f, composerImpl);
            HeatingModeItem(R.drawable.ic_off_switch, R.string.room_control_mode_standby, R.string.room_control_mode_help_standby, "RoomControlMode_help_standby_title", "RoomControlMode_help_standby_body", composerImpl, 27648);
            // Closes the column; the entries' rows, gaps and summaries are its direct children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupFunction(changed, 6));
        }
    }
}
