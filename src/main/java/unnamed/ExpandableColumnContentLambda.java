package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Column body: each item from items, starting at startIndex, is drawn by itemContent after a
 * ComposeSpacer sized from itemSpacing. The spacer comes before every item, including the first.
 */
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
        // These casts throw ClassCastException if the caller passes other argument types.
        TransitionProvider binder = (TransitionProvider) binderArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // Null check only: binder is not otherwise used, but a null value throws
        // NullPointerException here.
        binder.getClass();
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Companion.verticalTop, composer, 0);
            int compositionKey = Long.hashCode(composer.j());
            CompositionApplier currentLocals = composer.l();
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d modifier = ComposedModifierKt.c(composer, modifierCompanion);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.i() == null) {
                // If invalidApplier returns, throw null still stops execution, with a
                // NullPointerException.
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            // The node's measure policy, locals, key, side effect and modifier are set here,
            // between the node branch above and the child items below.
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, currentLocals, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, compositionKey, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, modifier, ComposeUiNode.Companion.d);
            composer.J(1181348272);
            for (Object item : kotlin.collections.b.D(items, startIndex)) {
                ComposeSpacer.place(composer, SizeKt.f(modifierCompanion, itemSpacing));
                Integer itemIndex = Integer.valueOf(0);
                // Every item gets 0 as its third argument, whatever flags this lambda received.
                itemContent.invoke(item, composer, itemIndex);
            }
            composer.C();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
