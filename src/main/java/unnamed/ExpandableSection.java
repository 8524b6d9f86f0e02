/*
 * Compose UI for a vertical section that draws a content block followed by a list of items and
 * shortens long lists. A remembered boolean tracks expansion. While collapsed, only the first
 * three items are drawn. When there are more than three, a rounded button below the list shows a
 * show-more or hide label together with the count of hidden items. ExpandableSectionColumn builds
 * the column node by hand through the composer and calls ExpandButton for the toggle. Both
 * functions register restart scopes so the runtime can re-run them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ExpandableSection {
    public static final void ExpandableSectionColumn(ComposableLambdaImpl content, ArrayList items, ComposableLambdaImpl itemContent,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        List visibleItems = items;
        // The restart group lets Compose re-run just this function; it is closed by
        // endRestartGroup on both the execute and the skip path.
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(2102594308);
        // Adds change flags for items and modifier to the caller's flags; content and itemContent
        // are not compared here.
        int dirty = changed | (composer2.changed(items) ? 32 : 16) | (composer2.changed(modifier) ? 16384 : 8192);
        // When the flags show nothing changed and skipping is allowed, the body is skipped and the
        // previous output kept.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The expansion state is created once, starting collapsed, and reused on later
            // recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remembered);
            }
            MutableValueState expanded = (MutableValueState) remembered;
            // A collapsed section shows only its first three items
            if (!(Boolean) expanded.getValue() && items.size() > 3) {
                // For example, five items while collapsed give three visible and two hidden; while
                // expanded, all five are visible and none hidden.
                visibleItems = kotlin.collections.CollectionsKt.take(items, 3);
            }
            androidx.compose.ui.Modifier columnModifier = TestTagKt.testTag(modifier, "expandable_section_column");
            ((ViDimens) composer2.consume(AppThemeKt.windowSizeLocal)).getClass();
            // Items are spaced 16 apart and aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getStart(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is handed to invalidApplier, and the method does not continue past
            // it.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A node is created on first insertion and reused on later passes.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // on every pass.
            NodeUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content block is composed first, so it sits above the items.
            content.invoke(composer2, 6);

            composer2.startReplaceGroup(-265047756);
            int index = 0;
            for (Object item : visibleItems) {
                int next = index + 1;
                // Guards against the index passing Integer.MAX_VALUE and wrapping to a negative
                // value.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                // Only a prefix of the list is shown, so each item's position here equals its
                // position in the full list.
                itemContent.invoke(item, index, composer2, 384);
                index = next;
            }
            composer2.endReplaceGroup();

            // The toggle appears only with more than three items; exactly three show no button
            // because nothing can be hidden.
            if (items.size() > 3) {
                composer2.startReplaceGroup(373569385);
                // hiddenCount is 0 while expanded, so the hide label is shown with a zero count.
                int hiddenCount = items.size() - visibleItems.size();
                int labelRes;
                if ((Boolean) expanded.getValue()) {
                    composer2.startReplaceGroup(-265041186);
                    labelRes = R.string.common_hide;
                } else {
                    composer2.startReplaceGroup(-265039837);
                    labelRes = R.string.common_show_more;
                }
                String stringResource = CommonUtils3.getStringResource(labelRes, composer2);
                composer2.endReplaceGroup();
                {
                    androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(new AlignModifierElement(AlignmentStrategy.Alignments.verticalCenter), "expandable_section_button");
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object onToggle = composer2.rememberedValue();
                    // The click handler is remembered once and bound to the same expansion state.
                    if (onToggle == empty) {
                        onToggle = new ToggleAction3(expanded, 0);
                        composer2.updateRememberedValue(onToggle);
                    }
                    ExpandButton(hiddenCount, 48, composer2, buttonModifier, stringResource, (Function0) onToggle, isExpanded);
                }
                composer2.endReplaceGroup();
            } else {
                // An empty replace group on this path keeps the group structure parallel to the
                // button path.
                composer2.startReplaceGroup(374121960);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // The returned scope lets the runtime re-run this function with the same arguments when
        // only this part must recompose.
        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFunction(content, items, itemContent, modifier, changed));
        }
    }

    public static final void ExpandButton(int hiddenCount, int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String title,
            Function0 onClick, boolean expanded) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-66270681);
        // Change flags cover expanded, modifier, title and hiddenCount; onClick is not compared.
        int dirty = changed | (composer2.changed(expanded) ? 4 : 2) | (composer2.changed(modifier) ? 256 : 128) | (composer2.changed(title) ? 2048 : 1024)
                | (composer2.changed(hiddenCount) ? 16384 : 8192);
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer2.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            CardStyle cardStyle = ((ViDimens) composer2.consume(dimensLocal)).cards;
            long background = ((ThemeColors3) composer2.consume(AppThemeKt.colorSchemeLocal)).cardColor();
            ((ViDimens) composer2.consume(dimensLocal)).getClass();
            // Draws a surface with 44 rounded corners in the theme card color that calls onClick.
            // The inner lambda receives the title, the hidden count and the expanded state.
            SurfaceStyleKt.surface(paddedModifier, ComposeJavaInterop.roundedCornerShape(44.0F), background, 0L, 2.0F, onClick,
                    ComposableLambdaKt.rememberComposableLambda(-1533635685, true, new ExpandButtonContent(title, hiddenCount, expanded), composer2, 54),
                    composer2, 14155776, 24);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restart scope with the same arguments, so the button can recompose on its own.
            scope.updateScope(new TabItemContent(hiddenCount, changed, modifier, title, onClick, expanded));
        }
    }
}
