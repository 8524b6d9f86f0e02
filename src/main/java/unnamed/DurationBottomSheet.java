/*
 * Draws a bottom sheet of duration choices in Compose. A full-width, vertically scrolling column
 * holds a title header and a divider, then one clickable text row per option, each followed by a
 * divider. Tapping a row calls onSelect with that row's DurationOption. Every composable here
 * opens a restart group and decides from its dirty bits whether it may skip. Each one then
 * registers a restart lambda holding its original arguments, so the runtime can recompose it on
 * its own.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DurationBottomSheet {
    public static final void DurationBottomSheet(String title, List<DurationOption> options, Function1<? super DurationOption, Unit> onSelect, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // A null options list or a null onSelect throws before any group is opened.
        options.getClass();
        onSelect.getClass();
        androidx.compose.runtime.Composer g = composer.startRestartGroup(-188199345);
        // Packs one three-bit slot per parameter: the higher bit is set when the value changed
        // since the last composition, the lower bit when it did not. The modifier slot is filled
        // with fixed bits and is never compared.
        int dirty = changed | (g.changed(title) ? 4 : 2) | (g.changed(options) ? 32 : 16) | (g.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        androidx.compose.ui.Modifier resultModifier;
        // Skipping is allowed only when every compared slot reads unchanged: title 2, options 16
        // and onSelect 128, plus the fixed 1024, sum to 1170. If the title changed, its slot holds
        // 4, the masked value becomes 1168 and the body runs.
        if (g.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier scrollable = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(0, g, 0, 1), true, null, false);
            CompositionLocal dimensionsLocal = AppThemeKt.LocalDimensions;
            ((ViDimens) g.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier root = TestTagKt.testTag(Preconditions5.paddingWithDefaults(scrollable, 0.0f, 0.0f, 0.0f, 32.0f, 7), "DURATION_BOTTOM_SHEET_ROOT");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), g, 0);
            int compoundKeyHash = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap localValues = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(g, root);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A composition without an applier cannot host nodes, so this throws.
            if (g.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (g.getInserting()) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(g, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(g, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(g, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(g, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(companion, "DURATION_BOTTOM_SHEET_TITLE");
            ((ViDimens) g.consume(dimensionsLocal)).getClass();
            // Shifting by three moves the title's slot (bits 1 to 3) into the header's
            // second-parameter slot, and 6 fills the first slot for the title modifier.
            BottomModalHeaderKt.showHeader(titleModifier, title, null, 0, 0, 0.0f, g, (dirty << 3) & 0x70 | 6, 28);
            bottomSheetSpacer(0, g);
            // Brackets all option rows in one group, whose content grows or shrinks with the
            // options list.
            g.startReplaceGroup(-440450910);
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                // index only turns negative after integer overflow, which throws.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                DurationOption option = (DurationOption) item;
                androidx.compose.ui.Modifier itemModifier = DispatcherAdapter.taggedModifier("DURATION_BOTTOM_SHEET_ITEM_", index, companion);
                String label = option.label;
                // The click lambda is rebuilt when onSelect's slot reads changed (256), when this
                // option instance changed, or when nothing is remembered yet. Otherwise the
                // remembered lambda is reused.
                boolean invalid = (dirty & 0x380) == 256 | g.changedInstance(option);
                Object onClick = g.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        onSelect.invoke(option);
                        return Unit.INSTANCE;
                    };
                    g.updateRememberedValue(onClick);
                }
                bottomSheetItem(label, (Function0) onClick, itemModifier, g, 0);
                bottomSheetSpacer(0, g);
                index = nextIndex;
            }
            g.endReplaceGroup();
            g.endNode();
            // After a full run the restart lambda receives Modifier.Companion; after a skip it
            // receives the modifier passed in.
            resultModifier = companion;
        } else {
            g.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DurationBottomSheetRestart(title, options, onSelect, resultModifier, changed));
        }
    }

    /**
     * Draws one padded divider in the theme's divider colour, and may skip when changed is zero.
     */
    public static final void bottomSheetSpacer(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer g = composer.startRestartGroup(-1658422046);
        if (g.shouldExecute(changed != 0, changed & 1)) {
            Thickness thickness = ((Dimensions) g.consume(AppThemeKt.LocalDimensions)).dividerThickness;
            Dividers.PaddedDivider(null, 1.0f, ((ThemeColors3) g.consume(AppThemeKt.LocalColorScheme)).dividerColor(), g, 0, 1);
        } else {
            g.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestartLambda(changed, 3));
        }
    }

    public static final void bottomSheetItem(String text, Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer g = composer.startRestartGroup(-1096058332);
        int dirty = changed | (g.changed(text) ? 4 : 2) | (g.changedInstance(onClick) ? 32 : 16) | (g.changed(modifier) ? 256 : 128);
        // 0x93 covers the three parameter slots and bit 0. The value 146 means text, onClick and
        // modifier all read unchanged, which is the only case that may skip.
        if (g.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier clickable = ClickableModifiersKt.clickable(15, SizeKt.fillMaxWidth(modifier, 1.0f), null, onClick, false);
            ((ViDimens) g.consume(AppThemeKt.LocalDimensions)).getClass();
            // Forwards only the text's slot bits (dirty & 0xe) to AppText. The clickable area
            // spans the full width, and the text sits inside 16 of padding on every side.
            AppText.Text(text, Preconditions5.paddingAll(clickable, 16.0f), ((ThemeColors3) g.consume(AppThemeKt.LocalColorScheme)).textPrimary(), new ColorsPalette(3), 0, 0, g, dirty & 0xe, 112);
        } else {
            g.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda19(changed, 1, modifier, text, onClick));
        }
    }
}
