package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Status card row. It holds an illustration box, then a weighted column with label, title and
 * description boxes, then an optional icon box. Each slot sits in its own box carrying its own
 * test tag.
 */
public final class ViCarePlusCardStatusContent implements Function3 {
    public final Function2 icon;
    public final ComposableLambdaImpl illustration;
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl title;
    public final ComposableLambdaImpl description;

    public ViCarePlusCardStatusContent(Function2 icon, ComposableLambdaImpl illustration, ComposableLambdaImpl label, ComposableLambdaImpl title, ComposableLambdaImpl description) {
        this.icon = icon;
        this.illustration = illustration;
        this.label = label;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object k(Object scope, Object composer, Object num) {
        ChooserBinder card = (ChooserBinder) scope;
        androidx.compose.runtime.a next = (androidx.compose.runtime.a) composer;
        int intValue = (Integer) num;
        card.getClass();
        // Uses the same flag check as the other card bodies. When it fails, only the else branch
        // runs and nothing is emitted.
        if (next.n(intValue & 1, (intValue & 0x11) != 16)) {
            CompositionLocalKey windowSizeLocal = ThemeLocals.windowSizeLocal;
            ((ViDimens) next.K(windowSizeLocal)).getClass();

            // Row items are spaced 8 apart and centred.
            androidx.compose.foundation.layout.a.h rowArrangement = new androidx.compose.foundation.layout.a.h(8.0F, true, new StringConcat(4));

            androidx.compose.ui.d.a test$default2 = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d fillWidthModifier = SizeKt.d(test$default2, 1.0F);
            ((ViDimens) next.K(windowSizeLocal)).getClass();
            // The row fills the full width and has 16 padding on every side.
            androidx.compose.ui.d rowModifier = Preconditions2.paddingAll(fillWidthModifier, 16.0F);

            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(rowArrangement, Alignments.Defaults.horizontalCenter, next, 48);
            int rowKeyHash = Long.hashCode(next.j());
            CompositionInstance rowLocals = next.l();
            androidx.compose.ui.d rowNodeModifier = ComposedModifierKt.c(next, rowModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // A missing applier throws before any node is made. Every box below repeats this
            // check.
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            // The node setup order here (measure policy, locals, key hash, node apply, modifier)
            // is repeated for every box and the column. Keep them all the same.
            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeUpdater.rememberKeyed(next, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, Constraints2, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeUpdater.rememberKeyed(next, rowLocals, setLocals);

            Integer boxedRowKeyHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeUpdater.rememberKeyed(next, boxedRowKeyHash, setKeyHash);

            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeUpdater.sideEffect(next, applyNode);

            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeUpdater.rememberKeyed(next, rowNodeModifier, setModifier);

            androidx.compose.ui.d illustrationModifier = StringResources2.testTag(test$default2, "ViCarePlusCardStatus_Illustration");
            AlignmentSpec topStart = Alignments.Defaults.topStart;

            // A top-start box with false as the second argument. The label, title and description
            // boxes use the same spec.
            NodeMeasurePolicy illustrationPolicy = BoxMeasurePolicies.findOrCreateSpec(topStart, false);
            int illustrationKeyHash = Long.hashCode(next.j());
            CompositionInstance illustrationLocals = next.l();
            androidx.compose.ui.d illustrationNodeModifier = ComposedModifierKt.c(next, illustrationModifier);
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            ComposeUpdater.rememberKeyed(next, illustrationPolicy, setMeasurePolicy);
            ComposeUpdater.rememberKeyed(next, illustrationLocals, setLocals);
            ViewStateAdapter.composeContent(illustrationKeyHash, next, setKeyHash, next, applyNode);
            ComposeUpdater.rememberKeyed(next, illustrationNodeModifier, setModifier);

            // Slots are invoked with 0 as their flags argument.
            this.illustration.invoke(next, 0);
            next.p();
            ((ViDimens) next.K(windowSizeLocal)).getClass();

            // Column items are spaced 4 apart.
            androidx.compose.foundation.layout.a.h columnArrangement = new androidx.compose.foundation.layout.a.h(4.0F, true, new StringConcat(4));
            // Weight 1 with true lets the column take the width left over after the illustration
            // and the icon.
            WeightModifier weightModifier2 = new WeightModifier(1.0F, true);
            androidx.compose.foundation.layout.e cardView = androidx.compose.foundation.layout.d.a(columnArrangement, Alignments.Defaults.verticalTop, next, 0);
            int columnKeyHash = Long.hashCode(next.j());
            CompositionInstance columnLocals = next.l();
            androidx.compose.ui.d columnNodeModifier = ComposedModifierKt.c(next, weightModifier2);
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }

            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            ComposeUpdater.rememberKeyed(next, cardView, setMeasurePolicy);
            ComposeUpdater.rememberKeyed(next, columnLocals, setLocals);
            ViewStateAdapter.composeContent(columnKeyHash, next, setKeyHash, next, applyNode);
            ComposeUpdater.rememberKeyed(next, columnNodeModifier, setModifier);

            androidx.compose.ui.d labelModifier = StringResources2.testTag(test$default2, "ViCarePlusCardStatus_Label");
            NodeMeasurePolicy labelPolicy = BoxMeasurePolicies.findOrCreateSpec(topStart, false);

            int labelKeyHash = Long.hashCode(next.j());

            CompositionInstance labelLocals = next.l();
            androidx.compose.ui.d labelNodeModifier = ComposedModifierKt.c(next, labelModifier);
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            ComposeUpdater.rememberKeyed(next, labelPolicy, setMeasurePolicy);
            ComposeUpdater.rememberKeyed(next, labelLocals, setLocals);
            ViewStateAdapter.composeContent(labelKeyHash, next, setKeyHash, next, applyNode);
            ComposeUpdater.rememberKeyed(next, labelNodeModifier, setModifier);

            this.label.invoke(next, 0);
            next.p();
            androidx.compose.ui.d titleModifier = StringResources2.testTag(test$default2, "ViCarePlusCardStatus_Title");

            NodeMeasurePolicy titlePolicy = BoxMeasurePolicies.findOrCreateSpec(topStart, false);
            int titleKeyHash = Long.hashCode(next.j());

            CompositionInstance titleLocals = next.l();
            androidx.compose.ui.d titleNodeModifier = ComposedModifierKt.c(next, titleModifier);
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            ComposeUpdater.rememberKeyed(next, titlePolicy, setMeasurePolicy);
            ComposeUpdater.rememberKeyed(next, titleLocals, setLocals);
            ViewStateAdapter.composeContent(titleKeyHash, next, setKeyHash, next, applyNode);
            ComposeUpdater.rememberKeyed(next, titleNodeModifier, setModifier);

            this.title.invoke(next, 0);
            next.p();
            androidx.compose.ui.d subtitle = StringResources2.testTag(test$default2, "ViCarePlusCardStatus_Description");
            NodeMeasurePolicy descriptionPolicy = BoxMeasurePolicies.findOrCreateSpec(topStart, false);
            int descriptionKeyHash = Long.hashCode(next.j());

            CompositionInstance descriptionLocals = next.l();
            androidx.compose.ui.d descriptionNodeModifier = ComposedModifierKt.c(next, subtitle);
            if (next.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            next.y();
            if (next.e()) {
                next.A(nodeConstructor);
            } else {
                next.m();
            }

            ComposeUpdater.rememberKeyed(next, descriptionPolicy, setMeasurePolicy);
            ComposeUpdater.rememberKeyed(next, descriptionLocals, setLocals);
            ViewStateAdapter.composeContent(descriptionKeyHash, next, setKeyHash, next, applyNode);
            ComposeUpdater.rememberKeyed(next, descriptionNodeModifier, setModifier);

            this.description.invoke(next, 0);
            next.p();
            next.p();

            Function2 icon = this.icon;
            // The icon is optional. When it is null no box is added, and the weighted column takes
            // its space.
            if (icon != null) {
                next.J(-413055096);
                androidx.compose.ui.d iconModifier = StringResources2.testTag(test$default2, "ViCarePlusCardStatus_Icon");

                // The icon box is aligned centre-end, unlike the top-start slot boxes.
                NodeMeasurePolicy iconPolicy = BoxMeasurePolicies.findOrCreateSpec(Alignments.Defaults.centerEnd, false);
                int iconKeyHash = Long.hashCode(next.j());

                CompositionInstance iconLocals = next.l();
                androidx.compose.ui.d dividerModifier = ComposedModifierKt.c(next, iconModifier);
                if (next.i() == null) {
                    ComposeCheck.invalidApplier();
                    throw null;
                }
                next.y();
                if (next.e()) {
                    next.A(nodeConstructor);
                } else {
                    next.m();
                }

                ComposeUpdater.rememberKeyed(next, iconPolicy, setMeasurePolicy);
                ComposeUpdater.rememberKeyed(next, iconLocals, setLocals);
                ViewStateAdapter.composeContent(iconKeyHash, next, setKeyHash, next, applyNode);
                ComposeUpdater.rememberKeyed(next, dividerModifier, setModifier);

                icon.invoke(next, 0);
                next.p();
                next.C();
            } else {
                next.J(-412859052);
                next.C();
            }
            next.p();
        }
        else {
            next.B();
        }
        return Unit.a;
    }
}
