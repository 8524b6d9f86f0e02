package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lays out button content either inside a node sized from size or directly with the caller's
 * modifier.
 */
public final class SizedContentLambda2 implements Function2 {
    public final long size;
    public final boolean highlighted;
    public final androidx.compose.ui.d modifier;
    public final ValueHolder9 state;

    public SizedContentLambda2(long size, boolean highlighted, androidx.compose.ui.d modifier, ValueHolder9 state) {
        this.size = size;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        // A false result takes the final else branch, and nothing below runs.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            boolean highlighted = this.highlighted;
            androidx.compose.ui.d modifier = this.modifier;
            ValueHolder9 state = this.state;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // 0x7FC000007FC00000 marks an unspecified size
            if (size != 9205357640488583168L) {
                composer.J(3458246);
                // Only highlighted decides which arrangement is used.
                androidx.compose.foundation.layout.a.e arrangement = highlighted ? androidx.compose.foundation.layout.a.a_2.b
                        : androidx.compose.foundation.layout.a.a_2.a;
                // The width and height are unpacked from the single long size.
                androidx.compose.ui.d sizedModifier = SizeKt.l(modifier, PackedSize.width(size), PackedSize.height(size), 0.0F, 0.0F, 12);
                androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(arrangement, AlignmentSet.DEFAULT.horizontal, composer, 0);
                int keyHash = Long.hashCode(composer.j());
                LocalValueMap localMap = composer.l();
                androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, sizedModifier);
                ComposeUiNode.q.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(factory);
                } else {
                    composer.m();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
                NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
                NodeUpdater.update(composer, ComposeUiNode.Companion.h);
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                // A new callback is built only when v(state) reports a change or the stored slot
                // holds the empty marker, so recompositions reuse the same lambda.
                boolean stateChanged = composer.v(state);
                Object callback = composer.u();
                if (stateChanged || callback == empty) {
                    callback = new ValueHolderCallback(state, 3);
                    composer.o(callback);
                }
                Function0 function = (Function0) callback;
                // The node already carries the size, so the content gets the plain modifier.
                RaiseButtonKt.RaiseButtonContent(6, composer, androidx.compose.ui.d.a.c, function, highlighted);
                composer.p();
                composer.C();
            } else {
                // Without a size, no layout node is created and a different callback type is
                // remembered.
                composer.J(4389176);
                boolean stateChanged = composer.v(state);
                Object callback = composer.u();
                if (stateChanged || callback == empty) {
                    callback = new ValueHolderTask(state, 1);
                    composer.o(callback);
                }
                // The caller's modifier goes straight to the content here.
                RaiseButtonKt.RaiseButtonContent(0, composer, modifier, (Function0) callback, highlighted);
                composer.C();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
