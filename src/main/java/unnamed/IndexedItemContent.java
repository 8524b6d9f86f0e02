package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one entry of items at index inside a top-start box and hands the entry and its index to
 * composableContent.
 */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = (Integer) changedArg;
        // When this test fails, the else branch calls B() and no node or content is produced for
        // this pass.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            LayoutMeasurePolicy measurePolicy = UniversalCircleWidget.boxMeasurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d modifier = ComposedModifierKt.c(composer, androidx.compose.ui.d.a.c);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without an applier, invalidApplier is called; if it returns, throw null raises a
            // NullPointerException, so this branch never completes normally.
            if (composer.i() != null) {
                composer.y();
                if (composer.e()) {
                    composer.A(constructor);
                } else {
                    composer.m();
                }
                // The node's properties are all set before the content lambda runs.
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.set(composer, localMap, ComposeUiNode.Companion.e);
                Updater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                Updater.initialize(composer, ComposeUiNode.Companion.h);
                Updater.set(composer, modifier, ComposeUiNode.Companion.d);
                // An index outside items throws IndexOutOfBoundsException here.
                Object item = this.items.get(this.index);
                Integer valueOf = Integer.valueOf(this.index);
                // Moves bit 12 of flags into bit 6. For example, flags 4096 gives ((4096 >> 9) &
                // 8) << 3 = 64, so changed is 70; without that bit it is 6.
                Integer changed = 6 | (((this.flags >> 9) & 8) << 3);
                this.composableContent.m(BoxScopeInstance.INSTANCE, item, valueOf, composer, changed);
                composer.p();
            } else {
                ComposeChecks.invalidApplier();
                throw null;
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
