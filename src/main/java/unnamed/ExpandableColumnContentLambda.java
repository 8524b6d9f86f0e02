/*
 * Implements a composable lambda body that emits one column-style layout node, arranged from the
 * top and aligned to the start. Inside that node, each item from startIndex onward gets a spacer
 * of itemSpacing height followed by itemContent for that item. It follows the Compose node
 * emission order: check the applier, start a reusable node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, emit the children in a replace group, and end the node.
 * When the composer allows skipping, it jumps to the group end instead, and it returns Unit in
 * both cases.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class ExpandableColumnContentLambda implements Function3 {
    public final List items;
    public final int startIndex;
    public final float itemSpacing;
    public final ComposableLambdaImpl itemContent;

    public ExpandableColumnContentLambda(List items, int startIndex, float itemSpacing, ComposableLambdaImpl itemContent) {
        this.items = items;
        this.startIndex = startIndex;
        this.itemSpacing = itemSpacing;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object binderArg, Object composerArg, Object changedArg) {
        TransitionProvider binder = (TransitionProvider) binderArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null binder; the binder is not otherwise read.
        binder.getClass();
        // If changed masked with 0x11 equals 16, the first argument is false and the composer may
        // skip; for example, changed 16 gives 16 and allows skipping, while 17 gives 17 and forces
        // execution.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Folds the long composite key hash into the int that the node setter takes.
            int compositionKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so composition stops here through
            // invalidApplier.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates a new node while inserting; otherwise reuses the node from the previous
            // composition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositionKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // Wraps the variable-length child list in a group with a fixed key, so a change in
            // item count is replaced as one unit.
            composer.startReplaceGroup(1181348272);
            // drop skips the first startIndex items, so a startIndex at or beyond the list size
            // emits no children; Kotlin's drop throws IllegalArgumentException for a negative
            // count.
            for (Object item : kotlin.collections.CollectionsKt.drop(items, startIndex)) {
                // The spacer comes before every item, including the first: three items emit three
                // spacers.
                SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, itemSpacing), composer, 0);
                Integer itemIndex = Integer.valueOf(0);
                itemContent.invoke(item, composer, itemIndex);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode after all its children are emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
