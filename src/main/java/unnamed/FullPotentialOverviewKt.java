/*
 * Draws the full-potential overview in Compose: a full-width column with a themed background and
 * padding, holding a 136-unit box with a progress ring and the formatted percentage, then a row
 * with a status icon and the state's description. Each layout node is emitted by hand: start a
 * reusable node, create or reuse it, set its measure policy, composition locals, key hash and
 * modifier through NodeUpdater, then end it. Nesting therefore follows the order of the endNode
 * calls. The progress value picks both the ring color and the icon, switching at 100.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FullPotentialOverviewKt {
    public static final void FullPotentialOverview(ActivateFullPotentialOverview.ScreenState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // A null state throws NullPointerException before any group is started.
        state.getClass();
        int progress = state.progress;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1153494958);
        Applier<?> applier = composerImpl.getApplier();
        // Adds 4 when state changed or 2 when it did not, and 32 when modifier changed or 16 when
        // it did not, on top of the caller's flags.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // With neither argument changed and no caller flags, dirty is 2 | 16 = 18, so (18 & 0x13)
        // == 18 and the composer may skip the body and jump to the group end. Any change breaks
        // that equality, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(SizeKt.fillMaxWidth(modifier, 1.0f), AppTheme.getColors(composerImpl).background(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float startPadding = AppTheme.getDimensions(composerImpl).screenPadding;
            AppTheme.getDimensions(composerImpl).getClass();
            float endPadding = AppTheme.getDimensions(composerImpl).screenPadding;
            AppTheme.getDimensions(composerImpl).getClass();
            // Start and end padding come from the theme's screenPadding, while top is fixed at 28
            // and bottom at 24.
            androidx.compose.ui.Modifier padded = Preconditions5.padding(background, startPadding, 28.0f, endPadding, 24.0f);
            AppTheme.getDimensions(composerImpl).getClass();
            // The column centres its children horizontally with 32 units between them.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    ComposeJavaInterop.spacedBy(32.0f),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier ends composition with an error before any node is started; the
            // same guard comes before each node below.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first insertion the node is constructed; on recomposition the existing node at
            // this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, init);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            FullPotentialDimens dimens = AppTheme.getDimensions(composerImpl).fullPotential;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The box is a fixed 136 square that centres its children, so the ring and the
            // percentage text overlap.
            androidx.compose.ui.Modifier boxSize = ComposeJavaInterop.size(empty, 136.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, boxSize);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            // Sets the key hash and runs the same init callback as for the column, in one call.
            NodeUpdater.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, init);
            NodeUpdater.set(composerImpl, boxModifier, setModifier);
            int progressValue = state.progress;
            FullPotentialDimens dimens2 = AppTheme.getDimensions(composerImpl).fullPotential;
            FullPotentialDimens dimens3 = AppTheme.getDimensions(composerImpl).fullPotential;
            long color;
            // Progress of 100 or more uses the theme's complete color and anything lower uses the
            // incomplete color: 99 gives incompleteColor, while 100 and 150 give completeColor.
            // Each branch sits in its own replace group with a distinct key, so the composer can
            // tell the two reads apart when progress crosses 100.
            if (progress >= 100) {
                composerImpl.startReplaceGroup(-2016118641);
                color = ((ColorValue) ((MutableStateImpl) AppTheme.getColors(composerImpl).completeColor).getValue()).value;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2016044272);
                color = ((ColorValue) ((MutableStateImpl) AppTheme.getColors(composerImpl).incompleteColor).getValue()).value;
                composerImpl.endReplaceGroup();
            }
            // The ring is drawn before the text, so the percentage paints on top of it inside the
            // box.
            FullPotentialCards.progressBarCard(progressValue, null, 136.0f, 13.0f, color, composerImpl, 0, 2);
            TextComposables.text(NumberFormatter.format(progress), null, AppTheme.getColors(composerImpl).contentColor(), null, composerImpl, 0, 10);
            // Closes the box node, so the row created next becomes the column's second child.
            composerImpl.endNode();
            androidx.compose.ui.Modifier rowSize = SizeKt.fillMaxWidth(empty, 1.0f);
            AppTheme.getDimensions(composerImpl).getClass();
            // The row centres its items vertically with 8 units between icon and text.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeJavaInterop.spacedBy(8.0f),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowSize);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, init);
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            // At 100 or more the activate icon is shown and below that the info icon, the same
            // threshold used for the ring color.
            ImageIconKt.ContentImage(progress >= 100 ? R.drawable.ic_activate_full_potential : R.drawable.ic_info, null, null,
                    AppTheme.getColors(composerImpl).contentColor(), 0.0f, composerImpl, 0, 22);
            // Weight 1 with fill set lets the description take all the width the icon leaves, so
            // long text wraps instead of pushing the icon out.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
            HeadlineTextKt.text(state.description.resolve(composerImpl), weight, AppTheme.getColors(composerImpl).contentColor(), null,
                    composerImpl, 0, 8);
            // The first endNode closes the row and the second closes the column, the reverse of
            // the order they were created.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when the inputs are unchanged; the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // When this scope must recompose, the restart lambda calls the function again with the
        // same state, modifier and flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(state, modifier, changed, 1));
        }
    }
}
