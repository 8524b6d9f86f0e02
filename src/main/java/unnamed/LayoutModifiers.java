/*
 * Layout support keyed by bias alignment. Two static maps, built once at class load, hold one
 * BoxMeasurePolicy per standard alignment for each value of the enterSpec flag, and
 * findOrCreateSpec serves from them. composeLayoutNode emits a single layout node driven by the
 * fixed-size policy, and placeWithTransition aligns a child by the alignment found in its parent
 * data or a given fallback.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class LayoutModifiers {
    /**
     * Policies built with enterSpec true; exitSpecs holds the same alignments built with false.
     */
    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> enterSpecs;
    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> exitSpecs;
    /**
     * Measure policy set on every node that composeLayoutNode emits.
     */
    public static final FixedSizeMeasurePolicy measurePolicy;

    static {
        // Both maps are filled during class initialization, before any method here can read them.
        enterSpecs = createSpecMap(true);
        exitSpecs = createSpecMap(false);
        measurePolicy = FixedSizeMeasurePolicy.INSTANCE;
    }

    public static final void composeLayoutNode(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Opens a restart group so this call can be recomposed on its own; the integer is the
        // group key.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-211209833);
        // Puts 4 in the mask when the modifier differs from the remembered one, else 2, then ORs
        // in the caller's bits. Example: changed 0 with an unchanged modifier gives 2, so (2 & 3)
        // != 2 is false and the composer may skip; a changed modifier gives 4, and 4 & 3 is 0,
        // forcing execution.
        int modifierChanged = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // When execution is not needed, the else branch skips the whole group and the node keeps
        // its earlier values.
        if (composerImpl.shouldExecute((modifierChanged & 3) != 2, modifierChanged & 1)) {
            // The composite key hash, folded to an int, is handed to the node further down.
            int hashCodePrimitive = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            CompositionLocalMap applier = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier; invalidApplier reports the problem and
            // throw null keeps this path from reaching node creation.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, modifier and key hash each go through
            // NodeUpdater with the matching ComposeUiNode setter on every execution.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composedModifier, ComposeUiNode.Companion.getSetModifier());
            NodeUpdater.set(composerImpl, hashCodePrimitive, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // endNode pairs with startReusableNode and must come before the restart group is
            // closed.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted; ScreenContentLambda26 is registered
        // with the same modifier and the caller's original changed value, not modifierChanged.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda26(modifier, changed, 1));
        }
    }

    public static final void placeWithTransition(androidx.compose.ui.layout.Placeable.PlacementScope placementScope, androidx.compose.ui.layout.Placeable placeable, ConstraintMeasurable measurable, LayoutDirection direction, int parentWidth, int parentHeight, BiasAlignment2 alignmentSpec) {
        ComposeModifierNode modifierNode;
        AlignmentStrategy localAlignmentStrategy;
        // A ComposeModifierNode in the parent data with a non-null contentNode overrides
        // alignmentSpec; any other parent data, or none, falls back to alignmentSpec.
        Object parentData = measurable.getParentData();
        if (parentData instanceof ComposeModifierNode) {
            modifierNode = (ComposeModifierNode) parentData;
        } else {
            modifierNode = null;
        }
        if (modifierNode == null || (localAlignmentStrategy = modifierNode.contentNode) == null) {
            localAlignmentStrategy = alignmentSpec;
        }
        // placeable.getWidth() goes into the high 32 bits and placeable.getHeight() into the low 32. The mask stops a
        // negative low value from sign-extending over the high half.
        long placeableSize = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xFFFFFFFFL;
        // Parent size uses the same packing, e.g. 300 by 200 becomes 300L << 32 | 200, so align
        // receives both sizes in one form.
        long parentSize = (long) parentWidth << 32 | parentHeight & 0xFFFFFFFFL;
        // The offset produced by align, which also takes the layout direction, is passed with the
        // placeable to PlacementScope.l.
        androidx.compose.ui.layout.Placeable.PlacementScope.l(placementScope, placeable,
                localAlignmentStrategy.align(placeableSize, parentSize, direction));
    }

    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> createSpecMap(boolean enterSpec) {
        // Nine entries follow, one per standard bias alignment, each keyed by the alignment its
        // policy was built for.
        SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> spec = new SwissTableHashMap<>(9);
        BiasAlignment2 topStart = AlignmentStrategy.Alignments.topStart;
        BoxMeasurePolicy align2 = new BoxMeasurePolicy(topStart, enterSpec);
        spec.insertAt(topStart, align2);
        BiasAlignment2 topCenter = AlignmentStrategy.Alignments.topCenter;
        BoxMeasurePolicy align3 = new BoxMeasurePolicy(topCenter, enterSpec);
        spec.insertAt(topCenter, align3);
        BiasAlignment2 topEnd = AlignmentStrategy.Alignments.topEnd;
        BoxMeasurePolicy align4 = new BoxMeasurePolicy(topEnd, enterSpec);
        spec.insertAt(topEnd, align4);
        BiasAlignment2 centerStart = AlignmentStrategy.Alignments.centerStart;
        BoxMeasurePolicy align5 = new BoxMeasurePolicy(centerStart, enterSpec);
        spec.insertAt(centerStart, align5);
        BiasAlignment2 center = AlignmentStrategy.Alignments.center;
        BoxMeasurePolicy align6 = new BoxMeasurePolicy(center, enterSpec);
        spec.insertAt(center, align6);
        BiasAlignment2 centerEnd = AlignmentStrategy.Alignments.centerEnd;
        BoxMeasurePolicy align7 = new BoxMeasurePolicy(centerEnd, enterSpec);
        spec.insertAt(centerEnd, align7);
        BiasAlignment2 bottomStart = AlignmentStrategy.Alignments.bottomStart;
        BoxMeasurePolicy align8 = new BoxMeasurePolicy(bottomStart, enterSpec);
        spec.insertAt(bottomStart, align8);
        BiasAlignment2 bottomCenter = AlignmentStrategy.Alignments.bottomCenter;
        BoxMeasurePolicy align9 = new BoxMeasurePolicy(bottomCenter, enterSpec);
        spec.insertAt(bottomCenter, align9);
        BiasAlignment2 bottomEnd = AlignmentStrategy.Alignments.bottomEnd;
        BoxMeasurePolicy align10 = new BoxMeasurePolicy(bottomEnd, enterSpec);
        spec.insertAt(bottomEnd, align10);
        return spec;
    }

    public static final IntrinsicMeasurePolicy findOrCreateSpec(BiasAlignment2 alignmentSpec, boolean enterSpec) {
        // Lookup uses the map matching enterSpec. An alignment outside the nine prebuilt ones gets
        // a new BoxMeasurePolicy on every call, and that policy is never stored.
        IntrinsicMeasurePolicy spec = (enterSpec ? enterSpecs : exitSpecs).get(alignmentSpec);
        return spec == null ? new BoxMeasurePolicy(alignmentSpec, enterSpec) : spec;
    }
}
