/*
 * Composable content function that renders raised-button content in one of two ways, depending on
 * whether the packed size is specified. With a specified size it emits a layout node that uses a
 * row measure policy, with a horizontal arrangement chosen by highlighted and a modifier built
 * from the size's width and height. It then places the button inside with an empty modifier.
 * Otherwise it renders the button directly with the caller's modifier. In both branches the click
 * callback wrapping state is remembered and rebuilt only when state is a different instance.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

public final class SizedContentLambda2 implements Function2 {
    public final long size;
    public final boolean highlighted;
    public final androidx.compose.ui.Modifier modifier;
    public final ValueHolder9 state;

    public SizedContentLambda2(long size, boolean highlighted, androidx.compose.ui.Modifier modifier, ValueHolder9 state) {
        this.size = size;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low two bits of changed feed the skip decision; when shouldExecute returns false,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long size = this.size;
            boolean highlighted = this.highlighted;
            androidx.compose.ui.Modifier modifier = this.modifier;
            ValueHolder9 state = this.state;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // 0x7FC000007FC00000 marks an unspecified size
            if (size != 9205357640488583168L) {
                // Each branch uses its own replace-group key, so composition slots from one branch
                // are not reused by the other.
                composer.startReplaceGroup(3458246);
                // highlighted chooses between two horizontal arrangements for the row.
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = highlighted ? androidx.compose.foundation.layout.a.a_2.b
                        : androidx.compose.foundation.layout.a.a_2.a;
                // Width and height are unpacked from the single long size and passed with NaN for
                // the last two bounds.
                androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.requiredSizeIn(modifier, PackedSize.width(size), PackedSize.height(size), Float.NaN, Float.NaN);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, AlignmentSet.DEFAULT.horizontal, composer, 0);
                // The key hash, local map and materialized modifier are gathered before the node
                // starts, then written into it below.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // Without an applier, composition cannot continue and invalidApplier is called.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The callback is rebuilt when state is a new instance or nothing has been
                // remembered yet, so the same callback object carries across recompositions.
                boolean stateChanged = composer.changedInstance(state);
                Object callback = composer.rememberedValue();
                if (stateChanged || callback == empty) {
                    callback = new ValueHolderCallback(state, 3);
                    composer.updateRememberedValue(callback);
                }
                Function0 function = (Function0) callback;
                // The button gets an empty Modifier because the caller's modifier is already
                // applied to the enclosing node.
                RaiseButtonKt.RaiseButtonContent(6, composer, androidx.compose.ui.Modifier.Companion, function, highlighted);
                // endNode and endReplaceGroup close what startReusableNode and startReplaceGroup
                // opened, and the composer needs them balanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Unspecified size: no wrapper node is emitted, the button takes the caller's
                // modifier directly, and a ValueHolderTask serves as its callback.
                composer.startReplaceGroup(4389176);
                boolean stateChanged = composer.changedInstance(state);
                Object callback = composer.rememberedValue();
                if (stateChanged || callback == empty) {
                    callback = new ValueHolderTask(state, 1);
                    composer.updateRememberedValue(callback);
                }
                RaiseButtonKt.RaiseButtonContent(0, composer, modifier, (Function0) callback, highlighted);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
