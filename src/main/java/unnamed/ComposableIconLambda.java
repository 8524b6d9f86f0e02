/*
 * Composable function object whose behavior is fixed by the constructor used. Variant 0 emits a
 * layout node by hand through the Composer. It checks whether the group must run, then builds a
 * centered measure policy and a modifier with a 48 by 48 minimum size. It creates or reuses the
 * node, sets its properties, composes the wrapped content inside it and closes the node. Variant 1
 * passes the content and composer to a shared renderer.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

/**
 * Composable lambda: variant 0 shows the content centered in a 48x48 box,
 * variant 1 hands the content to a shared renderer.
 */
public final class ComposableIconLambda implements Function2 {
    public final int variant;
    public final ComposableLambdaImpl content;

    /**
     * The int argument is not read; picking this overload is what selects variant 1.
     */
    public ComposableIconLambda(ComposableLambdaImpl content, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest
                // bit; when it returns false the group is skipped and nothing is emitted.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CompositionLocal windowSizeLocal = AppThemeKt.localWindowSize;
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    // The minimum size keeps the box at least 48 by 48 even when the content is
                    // smaller.
                    androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.defaultMinSize(androidx.compose.ui.Modifier.Companion, 48.0F, 48.0F);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composite key hash is folded from long to int because the node stores it
                    // as an int.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted with an applier; without one, invalidApplier is
                    // called and the throw ends the call.
                    if (composer.getApplier() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    // startReusableNode must be paired with endNode below. When inserting, a new
                    // node comes from the constructor; otherwise the existing node is reused and
                    // only updated by the setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each set writes one value to the node through its setter. The deactivation
                    // check runs before the modifier is set.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The content is composed with change flags 0 between the node's start and
                    // end, so it becomes the box's child.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The flags value is whatever interleaveBits returns for 7.
                CancellationFactory.renderContent(content, composer, AppUtils2.interleaveBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
