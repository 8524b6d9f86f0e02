package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;

public final class OverflowMenuKt {
    /**
     * The modifier argument is used only when the body is skipped. A composed body passes the
     * empty modifier to the restart lambda instead.
     */
    public static final void overflowMenuButton(Function0 onFirstAction, Function0 onSecondAction, androidx.compose.ui.d modifier,
            androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.g(-74987311);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v(onFirstAction) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.v(onSecondAction) ? 32 : 16) : dirty) | 0x180;
        androidx.compose.ui.d usedModifier;
        if (composer.n(flags & 1, (flags & 0x93) != 146)) {
            Object expandedSlot = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The slot holds the empty marker only on the first composition. The state is created
            // there, starting at false, and later passes reuse it, so the open or closed state
            // persists.
            if (expandedSlot == empty) {
                expandedSlot = androidx.compose.runtime.m.e(Boolean.FALSE);
                composer.o(expandedSlot);
            }
            MutableValue expanded = (MutableValue) expandedSlot;
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.Companion.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.P();
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, emptyModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A missing applier throws here, before any node work.
            if (composer.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            // The flag on composer.S decides whether the node comes from nodeFactory or the other
            // path is taken.
            if (composer.S) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            // The measure policy, local map, key hash and materialized modifier are applied to the
            // node in this fixed order.
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
            long iconColor = ((ThemeColors) composer.K(AppThemeKt.colorSchemeLocal)).getIconColor();
            // The toggle and dismiss lambdas are cached the same way, so the same instances are
            // passed on every recomposition.
            Object toggleSlot = composer.u();
            if (toggleSlot == empty) {
                toggleSlot = new StateAction(expanded, 13);
                composer.o(toggleSlot);
            }
            ToolbarComposables.ToolbarIconButton(R.drawable.ic_more_vertical, null, iconColor, (Function0) toggleSlot, composer, 3072, 2);
            // The popup's visibility is read from the shared state that the icon button toggles.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissSlot = composer.u();
            if (dismissSlot == empty) {
                dismissSlot = new StateSupplier(expanded, 1);
                composer.o(dismissSlot);
            }
            PopupComposables.showPopupDialog(isExpanded, (Function0) dismissSlot, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaFactory.create(-1052707076, new OverflowMenuContent(onFirstAction, onSecondAction, expanded), composer),
                    composer, 48);
            composer.U(true);
            usedModifier = emptyModifier;
        } else {
            composer.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.W();
        // A restart lambda is installed only when a scope exists. It re-invokes this function with
        // the original changed value.
        if (scope != null) {
            scope.d = new RestartGroupLambda(onFirstAction, onSecondAction, usedModifier, changed, 2);
        }
    }
}
