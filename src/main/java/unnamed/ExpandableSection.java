package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Composable helpers for a column that shows a limited number of items and a button to show the
 * rest.
 */
public final class ExpandableSection {
    /**
     * Draws content, then the visible items, then a toggle button when items holds more than three
     * entries.
     */
    public static final void ExpandableSectionColumn(ComposableLambdaImpl content, ArrayList items, ComposableLambdaImpl itemContent,
            androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        List visibleItems = items;
        androidx.compose.runtime.c composer2 = composer.g(2102594308);
        // Only items and modifier are compared with the previous call; content and itemContent add
        // nothing to the change mask.
        int dirty = changed | (composer2.I(items) ? 32 : 16) | (composer2.I(modifier) ? 16384 : 8192);
        // When nothing relevant changed, the body is skipped and the previous output is kept.
        if (composer2.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer2.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The expanded flag is created once, starting collapsed, and then survives
            // recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.m.e(Boolean.FALSE);
                composer2.o(remembered);
            }
            MutableValueState expanded = (MutableValueState) remembered;
            // A collapsed section shows only its first three items
            if (!(Boolean) expanded.getValue() && items.size() > 3) {
                visibleItems = kotlin.collections.b.k0(items, 3);
            }
            androidx.compose.ui.d columnModifier = TestTagModifier.testTag(modifier, "expandable_section_column");
            ((ThemeDimens) composer2.K(AppThemeKt.windowSizeLocal)).getClass();
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(new androidx.compose.foundation.layout.a.h(16.0F,
                    true, new MultiFunctionAdapter2(4)), AlignmentStrategy.Alignments.verticalTop, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            LocalValuesMap localMap = composer2.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer2, columnModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A missing applier is a hard failure; nothing is emitted.
            if (composer2.a_4 == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer2.y();
            if (composer2.S) {
                composer2.A(factory);
            } else {
                composer2.m();
            }
            Updater.rememberKeyed(composer2, measurePolicy, ComposeUiNode.Companion.f);
            Updater.rememberKeyed(composer2, localMap, ComposeUiNode.Companion.e);
            Updater.rememberKeyed(composer2, hashCode, ComposeUiNode.Companion.g);
            Updater.sideEffect(composer2, ComposeUiNode.Companion.h);
            Updater.rememberKeyed(composer2, materialized, ComposeUiNode.Companion.d);
            // content is emitted before the items, so it sits above them in the column.
            content.invoke(composer2, 6);

            composer2.J(-265047756);
            int index = 0;
            for (Object item : visibleItems) {
                int next = index + 1;
                // index turns negative only after Integer.MAX_VALUE items have been counted, and
                // that overflow throws.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                itemContent.d(item, index, composer2, 384);
                index = next;
            }
            composer2.U(false);

            // This tests the full list, not visibleItems, so the button stays visible after
            // expanding to let the user collapse again.
            if (items.size() > 3) {
                composer2.J(373569385);
                // With 7 items, collapsed gives 7 - 3 = 4 hidden; expanded gives 7 - 7 = 0.
                int hiddenCount = items.size() - visibleItems.size();
                int labelRes;
                // The label reads "hide" while expanded and "show more" while collapsed.
                if ((Boolean) expanded.getValue()) {
                    composer2.J(-265041186);
                    labelRes = R.string.common_hide;
                } else {
                    composer2.J(-265039837);
                    labelRes = R.string.common_show_more;
                }
                String stringResource = CommonUtils3.stringResource(labelRes, composer2);
                composer2.U(false);
                {
                    androidx.compose.ui.d buttonModifier = TestTagModifier.testTag(new AlignModifierElement(AlignmentStrategy.Alignments.verticalCenter), "expandable_section_button");
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object onToggle = composer2.u();
                    // The toggle action is built once and cached, so ExpandButton receives the
                    // same instance on every recomposition.
                    if (onToggle == empty) {
                        onToggle = new ToggleAction3(expanded, 0);
                        composer2.o(onToggle);
                    }
                    ExpandButton(hiddenCount, 48, composer2, buttonModifier, stringResource, (Function0) onToggle, isExpanded);
                }
                composer2.U(false);
            } else {
                composer2.J(374121960);
                composer2.U(false);
            }
            composer2.U(true);
        } else {
            composer2.B();
        }
        // Registers a restart that calls this function again with the same arguments.
        androidx.compose.runtime.g scope = composer2.W();
        if (scope != null) {
            scope.d = new ComposeContentFunction(content, items, itemContent, modifier, changed);
        }
    }

    /**
     * Clickable rounded card showing title, the hidden count and the expanded state; the whole
     * surface calls onClick.
     */
    public static final void ExpandButton(int hiddenCount, int changed, androidx.compose.runtime.a composer, androidx.compose.ui.d modifier, String title,
            Function0 onClick, boolean expanded) {
        androidx.compose.runtime.c composer2 = composer.g(-66270681);
        int dirty = changed | (composer2.a(expanded) ? 4 : 2) | (composer2.I(modifier) ? 256 : 128) | (composer2.I(title) ? 2048 : 1024)
                | (composer2.c(hiddenCount) ? 16384 : 8192);
        if (composer2.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeCompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ThemeDimens) composer2.K(dimensLocal)).getClass();
            // Adds 8 of top padding only; the other sides stay 0.
            androidx.compose.ui.d paddedModifier = PaddingHelpers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            CardStyle cardStyle = ((ThemeDimens) composer2.K(dimensLocal)).cards;
            long background = ((ThemeColors3) composer2.K(AppThemeKt.colorSchemeLocal)).cardColor();
            ((ThemeDimens) composer2.K(dimensLocal)).getClass();
            SurfaceStyleKt.surface(paddedModifier, CornerShapes.rounded(44.0F), background, 0L, 2.0F, onClick,
                    ComposableLambdaFactory.composableLambda(-1533635685, new ExpandButtonContent(title, hiddenCount, expanded), composer2),
                    composer2, 14155776, 24);
        } else {
            composer2.B();
        }
        androidx.compose.runtime.g scope = composer2.W();
        if (scope != null) {
            // Registers a restart that calls this function again with the same arguments.
            scope.d = new TabItemContent(hiddenCount, changed, modifier, title, onClick, expanded);
        }
    }
}
