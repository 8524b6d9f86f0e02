/*
 * Composes a status card row from five slots supplied by the caller, when Compose invokes it with
 * a scope, a Composer and change flags. The row fills the width with padding 16 and spacing 8, and
 * its children are vertically centered. In order, the children are a box holding the illustration,
 * then a weighted column of three boxes for label, title and description spaced by 4, then a
 * center-end box for the icon when icon is non-null. Each box carries a test tag, and every node
 * opened with startReusableNode is closed by a matching endNode in reverse order.
 */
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
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * icon is a plain Function2 and may be null; the other four slots are invoked without a null
 * check, so they must be set.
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
    public final Object invoke(Object scope, Object composer, Object num) {
        return k(scope, composer, num);
    }

    public final Object k(Object scope, Object composer, Object num) {
        // A scope of another type fails the cast, a null flag value fails on unboxing, and
        // getClass on a null scope throws NullPointerException.
        ChooserBinder card = (ChooserBinder) scope;
        androidx.compose.runtime.Composer next = (androidx.compose.runtime.Composer) composer;
        int intValue = (Integer) num;
        card.getClass();
        // With flags 16 the masked bits equal 16 and the composer may skip the body; with flags 0
        // or 1 the row is built.
        if (next.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) next.consume(windowSizeLocal)).getClass();

            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ComposeJavaInterop.spacedBy(8.0F);

            androidx.compose.ui.Modifier.Companion test$default2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidthModifier = SizeKt.fillMaxWidth(test$default2, 1.0F);
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            // Padding is applied after fillMaxWidth, so the 16 of padding sits inside the full
            // width.
            androidx.compose.ui.Modifier rowModifier = Preconditions2.paddingAll(fillWidthModifier, 16.0F);

            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), next, 48);
            int rowKeyHash = Long.hashCode(next.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(next, rowModifier);
            ComposeUiNode.Companion.getClass();
            // One node constructor and one set of ComposeUiNode setters, fetched here, are reused
            // for every child node below.
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // started without an applier.
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and the setters run against it.
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(next, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(next, rowLocals, setLocals);

            Integer boxedRowKeyHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(next, boxedRowKeyHash, setKeyHash);

            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Only the row reconciles in a separate step; each child below hands its key hash,
            // setter and callback to composeContent in one call.
            NodeUpdater.reconcile(next, applyNode);

            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(next, rowNodeModifier, setModifier);

            androidx.compose.ui.Modifier illustrationModifier = TestTagKt.testTag(test$default2, "ViCarePlusCardStatus_Illustration");
            Alignment topStart = Alignment.Companion.getTopStart();

            // Each slot box uses a top-start box policy with false as its second argument; only
            // the icon box uses center-end.
            MeasurePolicy illustrationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int illustrationKeyHash = Long.hashCode(next.getCompositeKeyHashCode());
            CompositionLocalMap illustrationLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier illustrationNodeModifier = ComposedModifierKt.materializeModifier(next, illustrationModifier);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            NodeUpdater.set(next, illustrationPolicy, setMeasurePolicy);
            NodeUpdater.set(next, illustrationLocals, setLocals);
            ViewStateAdapter.composeContent(illustrationKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, illustrationNodeModifier, setModifier);

            // The slot is invoked with changed flags 0 inside the open box node, so whatever it
            // emits becomes that box's content.
            this.illustration.invoke(next, 0);
            // The illustration box is closed before the column opens, which makes the two siblings
            // in the row.
            next.endNode();
            ((ViDimens) next.consume(windowSizeLocal)).getClass();

            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = ComposeJavaInterop.spacedBy(4.0F);
            // The column's only modifier is a WeightModifier built with 1.0 and true, whereas the
            // slot boxes carry only test tags.
            WeightModifier weightModifier2 = new WeightModifier(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy cardView = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), next, 0);
            int columnKeyHash = Long.hashCode(next.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(next, weightModifier2);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            NodeUpdater.set(next, cardView, setMeasurePolicy);
            NodeUpdater.set(next, columnLocals, setLocals);
            ViewStateAdapter.composeContent(columnKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, columnNodeModifier, setModifier);

            // The label, title and description boxes are opened and closed one after another
            // inside the still-open column, so they stack in that order.
            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(test$default2, "ViCarePlusCardStatus_Label");
            MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);

            int labelKeyHash = Long.hashCode(next.getCompositeKeyHashCode());

            CompositionLocalMap labelLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier labelNodeModifier = ComposedModifierKt.materializeModifier(next, labelModifier);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            NodeUpdater.set(next, labelPolicy, setMeasurePolicy);
            NodeUpdater.set(next, labelLocals, setLocals);
            ViewStateAdapter.composeContent(labelKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, labelNodeModifier, setModifier);

            this.label.invoke(next, 0);
            next.endNode();
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(test$default2, "ViCarePlusCardStatus_Title");

            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int titleKeyHash = Long.hashCode(next.getCompositeKeyHashCode());

            CompositionLocalMap titleLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(next, titleModifier);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            NodeUpdater.set(next, titlePolicy, setMeasurePolicy);
            NodeUpdater.set(next, titleLocals, setLocals);
            ViewStateAdapter.composeContent(titleKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, titleNodeModifier, setModifier);

            // The title slot, like the label and description slots, receives flags 0 and is
            // invoked on every pass that is not skipped.
            this.title.invoke(next, 0);
            next.endNode();
            androidx.compose.ui.Modifier subtitle = TestTagKt.testTag(test$default2, "ViCarePlusCardStatus_Description");
            MeasurePolicy descriptionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int descriptionKeyHash = Long.hashCode(next.getCompositeKeyHashCode());

            CompositionLocalMap descriptionLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier descriptionNodeModifier = ComposedModifierKt.materializeModifier(next, subtitle);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }

            NodeUpdater.set(next, descriptionPolicy, setMeasurePolicy);
            NodeUpdater.set(next, descriptionLocals, setLocals);
            ViewStateAdapter.composeContent(descriptionKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, descriptionNodeModifier, setModifier);

            this.description.invoke(next, 0);
            // The first endNode closes the description box and the second closes the column, so
            // the icon box that follows is a child of the row.
            next.endNode();
            next.endNode();

            // When icon is null, an empty replace group with its own key is still recorded, so
            // switching the icon on or off between compositions swaps groups rather than
            // misaligning what follows.
            Function2 icon = this.icon;
            if (icon != null) {
                next.startReplaceGroup(-413055096);
                androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(test$default2, "ViCarePlusCardStatus_Icon");

                MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
                int iconKeyHash = Long.hashCode(next.getCompositeKeyHashCode());

                CompositionLocalMap iconLocals = next.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier dividerModifier = ComposedModifierKt.materializeModifier(next, iconModifier);
                if (next.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                next.startReusableNode();
                if (next.getInserting()) {
                    next.createNode(nodeConstructor);
                } else {
                    next.useNode();
                }

                NodeUpdater.set(next, iconPolicy, setMeasurePolicy);
                NodeUpdater.set(next, iconLocals, setLocals);
                ViewStateAdapter.composeContent(iconKeyHash, next, setKeyHash, next, applyNode);
                NodeUpdater.set(next, dividerModifier, setModifier);

                // The icon slot is called with flags 0 inside its center-end box.
                icon.invoke(next, 0);
                next.endNode();
                next.endReplaceGroup();
            } else {
                next.startReplaceGroup(-412859052);
                next.endReplaceGroup();
            }
            // This endNode closes the row itself and must come after every child node.
            next.endNode();
        }
        else {
            next.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
