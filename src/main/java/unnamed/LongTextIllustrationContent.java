/*
 * Composable body for an item laid out as one top-aligned row that fills the width, with 16
 * padding and 16 spacing. The row holds a 48-size box with the illustration, a column weighted to
 * take the remaining width, and an optional trailing arrow. The column stacks, 8 apart, an
 * optional subtitle/label row, then the title and the description. Each slot gets a Modifier with
 * its own test tag. The composer builds the nested nodes by hand, so the order of start and end
 * calls mirrors this tree.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class LongTextIllustrationContent implements Function3 {

    public final Function3 arrow;
    public final ComposableLambdaImpl description;
    public final ComposableLambdaImpl illustration;
    public final Function3 label;
    public final Function3 subtitle;
    public final ComposableLambdaImpl title;

    public LongTextIllustrationContent(Function3 arrow, ComposableLambdaImpl illustration, Function3 subtitle, Function3 label, ComposableLambdaImpl title, ComposableLambdaImpl description) {
        this.arrow = arrow;
        this.illustration = illustration;
        this.subtitle = subtitle;
        this.label = label;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only bits 0 and 4 (mask 17) feed the skip decision. For example, changed = 16 gives (16
        // & 17) ^ 16 = 0, so the first argument is false.
        int intValue = ((Integer) changedArg).intValue();
        // These boxed values are passed on as the changed argument: 0 to the subtitle, label and
        // arrow slots, and 6 to the illustration, title and description.
        Integer noFlags = 0;
        Integer modifierFlags = 6;
        // When the changed bits let the composer skip, the else branch calls composer.skipToGroupEnd() and
        // nothing below is emitted.
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            // Each consume reads this local and discards it, and getClass() only forces a
            // NullPointerException if the local yields null.
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Outer row: children 16 apart, full width, padded by 16 through
            // Preconditions5.padding, aligned to the top.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ComposeJavaInterop.spacedBy(16.0f);
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(fullWidth, 16.0f);
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, alignment, composer, 0);
            // Key hash, current locals and the materialized modifier are read before
            // startReusableNode, and each is applied to the node once it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, the body stops here through invalidApplier or the throw after
            // it, before any node starts; the same guard precedes every node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every node follows the same sequence: start, then create when inserting or reuse
            // otherwise, then set policy, locals, key hash, update and modifier. Each start must
            // be paired with a composer.endNode(): the row closes last, the box after the illustration,
            // the column after the description.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The ComposeUiNode setters are fetched once here and reused for every nested node
            // below.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Illustration box: fixed 48 size, top-start alignment, and false for propagating
            // minimum constraints.
            androidx.compose.ui.Modifier iconSize = ComposeJavaInterop.size(emptyModifier, 48.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, iconSize);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, localMap2, setLocals);
            // Nested nodes pass the key hash and the update function together through
            // ViewStateAdapter.composeContent, instead of the separate set and reconcile calls
            // used for the row.
            ViewStateAdapter.composeContent(keyHash2, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, materialized2, setModifier);
            androidx.compose.ui.Modifier illustrationModifier = TestTagKt.testTag(emptyModifier, "LongTextIllustrationIllustration");
            // The illustration is the box's only content, so the endNode right after it closes the
            // box before the column opens.
            this.illustration.invoke(illustrationModifier, composer, modifierFlags);
            composer.endNode();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Text column: children 8 apart and start-aligned, with weight 1 and fill true, so it
            // takes the row width left by the box and the arrow.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = ComposeJavaInterop.spacedBy(8.0f);
            androidx.compose.ui.Modifier columnModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, localMap3, setLocals);
            ViewStateAdapter.composeContent(keyHash3, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, materialized3, setModifier);
            Function3 subtitleContent = this.subtitle;
            Function3 labelContent = this.label;
            // Each optional slot opens a replace group whose key differs between the present and
            // absent cases, so toggling a slot between null and non-null replaces the group
            // instead of reusing its slots. The absent case is an empty group.
            if (subtitleContent == null && labelContent == null) {
                composer.startReplaceGroup(542123541);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(541499852);
                ((ViDimens) composer.consume(dimensLocal)).getClass();
                // Subtitle/label row: children 4 apart, top-aligned like the outer row, with no
                // modifier of its own. It is built only when at least one of the two is non-null.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical labelRowArrangement = ComposeJavaInterop.spacedBy(4.0f);
                androidx.compose.ui.layout.MeasurePolicy labelRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(labelRowArrangement, alignment, composer, 0);
                int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, labelRowPolicy, setPolicy);
                NodeUpdater.set(composer, localMap4, setLocals);
                ViewStateAdapter.composeContent(keyHash4, composer, setKeyHash, composer, applyUpdate);
                NodeUpdater.set(composer, materialized4, setModifier);
                if (subtitleContent == null) {
                    composer.startReplaceGroup(1741495347);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(887461262);
                    Integer changed = noFlags;
                    // The subtitle takes weight 1 in this row, which pushes the label to its end.
                    subtitleContent.invoke(RowScopeInstance.INSTANCE.weight(TestTagKt.testTag(emptyModifier, "LongTextIllustrationSubtitle"), 1.0f, true), composer, changed);
                    composer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                if (labelContent == null) {
                    composer.startReplaceGroup(1741719849);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(887468504);
                    Function3 labelFunction = labelContent;
                    // The label is aligned to the bottom of the row, with the test tag first and
                    // the alignment chained through then.
                    labelFunction.invoke(TestTagKt.testTag(emptyModifier, "LongTextIllustrationLabel").then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getBottom())), composer, noFlags);
                    composer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                // The label row node was started inside the replace group, so it must close before
                // that group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(emptyModifier, "LongTextIllustrationTitle");
            // Title and description follow the optional row in the column, and the endNode after
            // them closes the column, so later output lands in the outer row.
            this.title.invoke(titleModifier, composer, modifierFlags);
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(emptyModifier, "LongTextIllustrationDescription");
            this.description.invoke(descriptionModifier, composer, modifierFlags);
            composer.endNode();
            Function3 arrowContent = this.arrow;
            if (arrowContent == null) {
                composer.startReplaceGroup(-1680467836);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(915622685);
                // The arrow is centered vertically and sits after the weighted column, at the end
                // of the outer row.
                arrowContent.invoke(TestTagKt.testTag(emptyModifier, "LongTextIllustrationArrow").then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically())), composer, noFlags);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
