package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds prebuilt box measure policies for the nine preset alignments, one map for enter and one
 * for exit, plus the leaf layout node composable.
 */
public final class LayoutModifiers {
    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> enterSpecs;
    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> exitSpecs;
    public static final FixedSizeMeasurePolicy measurePolicy;

    static {
        // Both maps are built once at class load, with nine entries each.
        enterSpecs = createSpecMap(true);
        exitSpecs = createSpecMap(false);
        measurePolicy = FixedSizeMeasurePolicy.INSTANCE;
    }

    /**
     * Emits one layout node that has no children and measures with FixedSizeMeasurePolicy.
     */
    public static final void composeLayoutNode(androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(-211209833);
        // Compose change bits: 4 marks the modifier as different, 2 as the same. They are ORed
        // onto the caller's flags.
        int modifierChanged = (composerImpl.I(modifier) ? 4 : 2) | changed;
        // The low two bits equal 2 only when nothing changed and no recompose was forced, which
        // lets the body be skipped.
        if (composerImpl.n(modifierChanged & 1, (modifierChanged & 3) != 2)) {
            int hashCodePrimitive = Long.hashCode(composerImpl.T);
            androidx.compose.ui.d composedModifier = ComposedModifierKt.c(composerImpl, modifier);
            CompositionApplier applier = composerImpl.P();
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.set(composerImpl, measurePolicy, setMeasurePolicy);
            MiscHelpers.set(composerImpl, applier, ComposeUiNode.Companion.e);
            MiscHelpers.applyUpdate(composerImpl, ComposeUiNode.Companion.h);
            MiscHelpers.set(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            MiscHelpers.set(composerImpl, hashCodePrimitive, ComposeUiNode.Companion.g);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            // The lambda captures the caller's original changed value, not modifierChanged.
            scopeUpdate.d = new ScreenContentLambda26(modifier, changed, 1);
        }
    }

    /**
     * Alignment from the child's ComposeModifierNode parent data wins. alignmentSpec is used only
     * when the parent data is another type or its contentNode is null.
     */
    public static final void placeWithTransition(androidx.compose.ui.layout.r.a placementScope, androidx.compose.ui.layout.r placeable, ConstraintMeasurable measurable, LayoutDirection direction, int parentWidth, int parentHeight, BiasAlignment2 alignmentSpec) {
        ComposeModifierNode modifierNode;
        AlignmentStrategy localAlignmentStrategy;
        Object parentData = measurable.getParentData();
        if (parentData instanceof ComposeModifierNode) {
            modifierNode = (ComposeModifierNode) parentData;
        } else {
            modifierNode = null;
        }
        if (modifierNode == null || (localAlignmentStrategy = modifierNode.contentNode) == null) {
            localAlignmentStrategy = alignmentSpec;
        }
        // placeable.c goes into the high 32 bits and placeable.d into the low 32. The mask stops a
        // negative low value from sign-extending over the high half.
        long placeableSize = (long) placeable.c << 32 | placeable.d & 0xFFFFFFFFL;
        // Example: a 100 by 50 parent packs to 0x0000006400000032.
        long parentSize = (long) parentWidth << 32 | parentHeight & 0xFFFFFFFFL;
        androidx.compose.ui.layout.r.a.l(placementScope, placeable,
                localAlignmentStrategy.align(placeableSize, parentSize, direction));
    }

    public static final SwissTableHashMap<AlignmentStrategy, IntrinsicMeasurePolicy> createSpecMap(boolean enterSpec) {
        // Capacity 9 matches the nine alignments inserted below.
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
        IntrinsicMeasurePolicy spec = (enterSpec ? enterSpecs : exitSpecs).get(alignmentSpec);
        // Alignments outside the nine presets get a new policy on every call, and it is never
        // cached.
        return spec == null ? new BoxMeasurePolicy(alignmentSpec, enterSpec) : spec;
    }
}
