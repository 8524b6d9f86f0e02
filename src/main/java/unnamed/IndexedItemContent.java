/*
 * Compose content lambda for one list position. When the composer does not skip, it emits a layout
 * node measured with a top-start box policy and sets the node's measure policy, composition
 * locals, key hash and modifier. It then calls the stored composable with the box scope, the item
 * at index, the index and derived change flags. The list, index and flags are fixed at
 * construction, so each instance always renders the same position.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class IndexedItemContent implements Function2 {
    public final ComposableLambdaImpl composableContent;
    public final List items;
    public final int index;
    public final int flags;

    public IndexedItemContent(ComposableLambdaImpl composableContent, List items, int index, int flags) {
        this.composableContent = composableContent;
        this.items = items;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // shouldExecute receives whether the low two bits of changedArg differ from binary 10,
        // together with bit 0. A false answer skips to the group end instead of emitting anything.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is a long, and Long.hashCode folds it to the int that the
            // node stores.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A null applier means no node can be emitted, so invalidApplier is called and throw
            // null raises NullPointerException.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // While inserting, a new node is created with the ComposeUiNode constructor;
                // otherwise the existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // Throws IndexOutOfBoundsException if index is not below the list's current size.
                Object item = this.items.get(this.index);
                Integer valueOf = Integer.valueOf(this.index);
                // Moves bit 12 of flags to bit 6 and combines it with 6. For flags 0x1000, (0x1000
                // >> 9) & 8 = 8, shifted left by 3 gives 64, so changed is 70; with bit 12 clear
                // it is 6.
                Integer changed = 6 | (((this.flags >> 9) & 8) << 3);
                this.composableContent.invoke(BoxScopeInstance.INSTANCE, item, valueOf, composer, changed);
                composer.endNode();
            } else {
                ComposeChecks.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
