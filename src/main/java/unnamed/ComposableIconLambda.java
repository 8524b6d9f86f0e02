package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda: variant 0 shows the content centered in a 48x48 box,
 * variant 1 hands the content to a shared renderer.
 */
public final class ComposableIconLambda implements Function2 {
    public final int variant;
    public final ComposableLambdaImpl content;

    public ComposableIconLambda(ComposableLambdaImpl content, int i) {
        // The int argument only selects this constructor. variant is 1 whatever its value.
        this.variant = 1;
        this.content = content;
    }

    public ComposableIconLambda(ComposableLambdaImpl content) {
        this.variant = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposableLambdaImpl content = this.content;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                // Only the low two bits of changed decide the second argument. For example,
                // changed 6 has low bits 2, which gives false.
                if (composer.n(changedFlags & 1, (changedFlags & 3) != 2)) {
                    LocalKey windowSizeLocal = AppThemeKt.localWindowSize;
                    ((WindowSizeValues) composer.K(windowSizeLocal)).getClass();
                    ((WindowSizeValues) composer.K(windowSizeLocal)).getClass();
                    // The fixed 48 by 48 size does not depend on the window size reads above.
                    androidx.compose.ui.d sizedModifier = SizeKt.a(androidx.compose.ui.d.a.c, 48.0F, 48.0F);
                    IntrinsicMeasurePolicy measurePolicy = LayoutModifiers.boxMeasurePolicy(AlignmentStrategy.Alignments.center, false);
                    int hashCode = Long.hashCode(composer.j());
                    LocalValuesMap localValues = composer.l();
                    androidx.compose.ui.d modifier = ComposedModifierKt.c(composer, sizedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    if (composer.i() == null) {
                        // If invalidApplier returns, throw null still raises NullPointerException.
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.y();
                    if (composer.e()) {
                        composer.A(constructor);
                    } else {
                        composer.m();
                    }
                    // The measure policy, locals, hash key and modifier are applied to the node
                    // before the content composes into it.
                    MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(composer, localValues, ComposeUiNode.Companion.e);
                    MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
                    MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(composer, modifier, ComposeUiNode.Companion.d);
                    // The content is always invoked with changed 0.
                    content.invoke(composer, 0);
                    composer.p();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The content is handed on with flags derived from 7.
                CancellationFactory.renderContent(content, composer, AppUtils2.interleaveBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
