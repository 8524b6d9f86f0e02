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
    /**
     * Both halves refer to the same shared empty list.
     */
    public static final Pair<List<androidx.compose.ui.text.b.d<qga>>, List<androidx.compose.ui.text.b.d<Function3<String, androidx.compose.runtime.a, Integer, Unit>>>> emptyInlineContents;

    static {
        EmptyList emptyList = EmptyList.c;
        emptyInlineContents = new Pair(emptyList, emptyList);
    }

    // Emits one layout node per inline content range and composes that range's content in it.
    public static final void renderInlineContent(androidx.compose.ui.text.b text,
            List<androidx.compose.ui.text.b.d<Function3<String, androidx.compose.runtime.a, Integer, Unit>>> list,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-1794596951);
        int dirty;
        // Text uses bits masked by 6 and the list uses bits masked by 48. Each is set to 4 or 32
        // when the check is true, and to 2 or 16 otherwise.
        dirty = (changed & 6) == 0 ? (restartComposer.I(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.v(list) ? 32 : 16;
        }
        // 19 is 16|2|1, so the test is false only for dirty 18: both arguments took the low code
        // and bit 0 is clear.
        if (restartComposer.n(dirty & 1, (dirty & 19) != 18)) {
            // An empty list emits no nodes.
            int size = ((Collection) list).size();
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.text.b.d range = list.get(index);
                Function3 function3 = (Function3) range.a;
                int start = range.b;
                int end = range.c;
                Object remembered = restartComposer.u();
                // Only when the slot holds the sentinel is the shared policy stored; later passes
                // cast the stored value back.
                if (remembered == androidx.compose.runtime.a.a_2.a) {
                    InlineContentMeasurePolicy policy = InlineContentMeasurePolicy.INSTANCE;
                    restartComposer.o(policy);
                    remembered = policy;
                }
                IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) remembered;
                int keyHash = Long.hashCode(restartComposer.T);
                kda localMap = restartComposer.P();
                androidx.compose.ui.d modifier = ComposedModifierKt.c(restartComposer, androidx.compose.ui.d.a.c);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                if (restartComposer.a_4 == null) {
                    // If invalidApplier returns normally, throw null still ends here with a
                    // NullPointerException.
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                restartComposer.y();
                if (restartComposer.S) {
                    restartComposer.A(nodeFactory);
                } else {
                    restartComposer.m();
                }
                MiscHelpers.rememberKeyed(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
                MiscHelpers.rememberKeyed(restartComposer, localMap, ComposeUiNode.Companion.e);
                MiscHelpers.rememberKeyed(restartComposer, keyHash, ComposeUiNode.Companion.g);
                MiscHelpers.sideEffect(restartComposer, ComposeUiNode.Companion.h);
                MiscHelpers.rememberKeyed(restartComposer, modifier, ComposeUiNode.Companion.d);
                // Each lambda receives only the text between its own start and end, with 0 as the
                // third argument.
                function3.k(text.subSequence(start, end).d, restartComposer, 0);
                restartComposer.U(true);
            }
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        // With no scope nothing is stored; otherwise the same text, changed value and list are
        // captured.
        if (scope != null) {
            scope.d = new ScreenComposable(text, changed, 0, list);
        }
    }
}
