/*
 * Composable that lays out a padded full-width column whose children are spaced with spacedBy(16)
 * and aligned to the start: first a vertically centred row holding the icon and the info text,
 * then the headline, with colours from the theme's colour scheme local. It follows the Compose
 * calling convention, comparing the three resource ids to decide whether the body must run and
 * registering a lambda that can recompose this call alone.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class StatusIconsKt {
    public static final void StatusIcons(int iconRes, int infoRes, int headlineRes, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(123553163);
        Applier<?> composeContext = restartGroup.getApplier();
        // Each int parameter gets three bits: changed() sets 4, 32 or 256 when iconRes, infoRes or
        // headlineRes differ from last time and 2, 16 or 128 when equal; 0xc00 fills the
        // modifier's slot without comparing it.
        int dirty = changed | (restartGroup.changed(iconRes) ? 4 : 2) | (restartGroup.changed(infoRes) ? 32 : 16) | (restartGroup.changed(headlineRes) ? 256 : 128) | 0xc00;
        androidx.compose.ui.Modifier usedModifier;
        // 0x493 keeps bit 0 and the low bit of each slot. With changed 0 and nothing different,
        // dirty masks to 2+16+128+1024 = 1170 and the body is skipped; if iconRes changed,
        // 4+16+128+1024 masks to 1168, so it runs.
        if (restartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) restartGroup.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier columnPadding = Preconditions5.padding(fillWidth, 0.0F, 16.0F, 1);
            ((ViDimens) restartGroup.consume(observableStateFactory)).getClass();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getStart(), restartGroup, 0);
            int columnHash = Long.hashCode(restartGroup.getCompositeKeyHashCode());
            CompositionLocalMap columnApplier = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(restartGroup, columnPadding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            // Creates the column's layout node on first composition and reuses the existing one
            // afterwards; the row below follows the same pattern.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and modifier in that
            // order before any children are emitted.
            NodeUpdater.set(restartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartGroup, columnApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer boxedColumnHash = columnHash;
            NodeUpdater.set(restartGroup, boxedColumnHash, setHash);
            Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(restartGroup, attach);
            NodeUpdater.set(restartGroup, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) restartGroup.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier rowPadding = Preconditions5.padding(companion, 0.0F, 4.0F, 1);
            ((ViDimens) restartGroup.consume(observableStateFactory)).getClass();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), restartGroup, 48);
            int rowHash = Long.hashCode(restartGroup.getCompositeKeyHashCode());
            CompositionLocalMap rowApplier = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(restartGroup, rowPadding);
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            NodeUpdater.set(restartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartGroup, rowApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            LayoutNodeHelpers.updateCompositeKeyHash(rowHash, restartGroup, setHash, restartGroup, attach);
            NodeUpdater.set(restartGroup, rowModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // dirty & 0xe hands iconRes's change bits to the child as its first parameter's bits,
            // so the child can skip when iconRes is unchanged.
            ImageIconKt.ContentImage(iconRes, null, null, ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).contentColor(), 0.0F, restartGroup, dirty & 0xe, 22);
            // Shifting by 3, and by 6 for the headline below, moves infoRes's or headlineRes's
            // bits into the child's first parameter slot.
            InfoText.Text(infoRes, null, ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).contentColor(), null, restartGroup, dirty >> 3 & 0xe, 10);
            // Closes the row, so the headline becomes the column's second child under the
            // icon-and-text row.
            restartGroup.endNode();
            HeadlineTextKt.Headline(headlineRes, null, ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).headlineColor(), restartGroup, dirty >> 6 & 0xe, 10);
            restartGroup.endNode();
            // Handed to the restart lambda: the bare Modifier after a full run, the caller's
            // modifier when skipped.
            usedModifier = companion;
        } else {
            restartGroup.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // When only this scope is invalidated, the lambda calls StatusIcons again with the
            // stored arguments and the original changed flags.
            scope.updateScope(new StatusIconsRestartLambda(iconRes, infoRes, headlineRes, usedModifier, changed));
        }
    }
}
