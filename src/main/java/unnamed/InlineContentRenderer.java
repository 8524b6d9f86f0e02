/*
 * Composes inline content for an AnnotatedString: for each range in the list it emits one layout
 * node using the shared InlineContentMeasurePolicy and runs the range's composable with the
 * substring that range covers. emptyInlineContents is a ready pair of empty range lists. The
 * function follows Compose's restartable-group protocol, so it can skip when its inputs are
 * unchanged and registers a ScreenComposable for recomposition at the end.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class InlineContentRenderer {
    public static final Pair<List<androidx.compose.ui.text.AnnotatedString.Range<qga>>, List<androidx.compose.ui.text.AnnotatedString.Range<Function3<String, androidx.compose.runtime.Composer, Integer, Unit>>>> emptyInlineContents;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyInlineContents = new Pair(emptyList, emptyList);
    }

    // Emits one layout node per inline content range and composes that range's content in it.
    public static final void renderInlineContent(androidx.compose.ui.text.AnnotatedString text,
            List<androidx.compose.ui.text.AnnotatedString.Range<Function3<String, androidx.compose.runtime.Composer, Integer, Unit>>> list,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1794596951);
        int dirty;
        // Change flags come in bit pairs per parameter: if the caller left the text pair unknown
        // (bits 2 and 4 clear), text is compared and 4 (changed) or 2 (same) is set; bits 16 and
        // 32 do the same for list, compared by instance.
        dirty = (changed & 6) == 0 ? (restartComposer.changed(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(list) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when both arguments are marked same and bit 1 is clear; in
        // that case the body is skipped, otherwise every range is recomposed.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            int size = ((Collection) list).size();
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.text.AnnotatedString.Range range = list.get(index);
                Function3 function3 = (Function3) range.a;
                int start = range.b;
                int end = range.c;
                // The measure policy is remembered per slot: on first composition the slot is
                // empty, so INSTANCE is stored, and later passes read it back.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    InlineContentMeasurePolicy policy = InlineContentMeasurePolicy.INSTANCE;
                    restartComposer.updateRememberedValue(policy);
                    remembered = policy;
                }
                IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) remembered;
                int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                kda localMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(restartComposer, androidx.compose.ui.Modifier.Companion);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A node cannot be emitted without an applier; throw null ends the method with a
                // NullPointerException should invalidApplier return.
                if (restartComposer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                // While inserting, a new node is built with the ComposeUiNode constructor; on
                // recomposition the node already in the slot is reused.
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(restartComposer, modifier, ComposeUiNode.Companion.getSetModifier());
                // The content lambda gets the string of the covered range, end exclusive, and 0 as
                // its change flags; for example, start 2 and end 5 over "hello" give "llo".
                function3.k(text.subSequence(start, end).d, restartComposer, 0);
                restartComposer.endNode();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned only if recomposition may be needed; it gets a ScreenComposable
        // holding the same text, list and change flags.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposable(text, changed, 0, list));
        }
    }
}
