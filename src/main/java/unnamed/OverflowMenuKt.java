/*
 * Composes an overflow-menu icon button inside a top-start Box. Tapping it flips a remembered
 * boolean state, and the state controls a popup whose content gets both action callbacks and the
 * state itself. The state and both callbacks wrapping it are remembered once per composition slot
 * and reused on recomposition. The function follows Compose's restart-group protocol: change bits
 * are computed from the caller's flags, the body may be skipped, and a restart lambda is
 * registered to run it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class OverflowMenuKt {
    public static final void overflowMenuButton(Function0 onFirstAction, Function0 onSecondAction, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        // The restart group must be closed by the endRestartGroup at the end on both paths; the
        // key identifies this call site.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-74987311);
        int dirty;
        // When the caller gives no change state for onFirstAction, the composer is asked: 4 marks
        // it as changed, 2 as the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onFirstAction) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same check for onSecondAction with 32 and 16. The modifier's bits are forced to 0x180
        // without asking the composer.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSecondAction) ? 32 : 16) : dirty) | 0x180;
        androidx.compose.ui.Modifier usedModifier;
        // Example: with both lambdas unchanged, flags has 2, 16 and 128 set and bit 0 clear, so
        // flags & 0x93 equals 146 and the body may be skipped. A changed lambda clears bit 1 or
        // bit 4 and forces execution.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object expandedSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                // Created only when the slot is still empty, so the menu starts closed and keeps
                // its open state across recompositions.
                expandedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableValue expanded = (MutableValue) expandedSlot;
            // A Box layout with top-start alignment and no propagation of minimum constraints
            // holds the button and the popup.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Layout nodes cannot be emitted without an applier, so composition fails at once
            // here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The flag on composer.getInserting() decides whether the node comes from nodeFactory or the other
            // path is taken.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters apply the measure policy, composition locals, key hash and modifier to
            // the node just created or reused. They must run between startReusableNode and
            // endNode.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon tint comes from the theme colors read from the composition local.
            long iconColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getIconColor();
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                // Remembered once and bound to the expanded state, so the button keeps the same
                // click lambda on every recomposition.
                toggleSlot = new StateAction(expanded, 13);
                composer.updateRememberedValue(toggleSlot);
            }
            ToolbarComposables.ToolbarIconButton(R.drawable.ic_more_vertical, null, iconColor, (Function0) toggleSlot, composer, 3072, 2);
            // Read after the button is emitted; a change to this state recomposes this scope and
            // shows or hides the popup.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                // The dismiss callback is also bound to the expanded state and remembered once.
                dismissSlot = new StateSupplier(expanded, 1);
                composer.updateRememberedValue(dismissSlot);
            }
            // The content lambda is remembered under its own key and receives both actions and the
            // state, so a menu entry can run its action and close the popup.
            PopupComposables.showPopupDialog(isExpanded, (Function0) dismissSlot, null, 0L, null, null, null, 0L, 0.0F,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1052707076, true, new OverflowMenuContent(onFirstAction, onSecondAction, expanded), composer, 54),
                    composer, 48);
            composer.endNode();
            // After execution, the restart lambda receives Modifier.Companion instead of the
            // modifier argument.
            usedModifier = emptyModifier;
        } else {
            // Skipping keeps the previous output; the original modifier is handed on unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart scope exists only when state was read. It calls this function again with
            // the same arguments and the original changed flags.
            scope.updateScope(new ScreenContentLambda19(onFirstAction, onSecondAction, usedModifier, changed, 2));
        }
    }
}
