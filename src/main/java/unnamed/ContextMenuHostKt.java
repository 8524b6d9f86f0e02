/*
 * Composes a context menu host. It wraps the caller's content with a context menu provider and
 * supplies that provider through the given composition local. Per-parameter change bits decide
 * whether the body can be skipped. When the body runs, it remembers an overlay state holder, then
 * remembers a provider built from the fixed default content, then wraps everything in a remembered
 * composable lambda. These remember steps must keep their order, because remembered slots are
 * matched by position across recompositions. At the end a restart lambda is registered so Compose
 * can call the function again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContextMenuHostKt {
    public static final void ContextMenuHost(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.CompositionLocal localOverride,
            ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty;
        // The provider content is not a parameter: it is always ArrayUtils2.defaultContent, yet it
        // still takes part in change tracking like the parameters.
        ComposableLambdaImpl provider = ArrayUtils2.defaultContent;
        androidx.compose.runtime.Composer $composer;
        $composer = composer.startRestartGroup(-714464401);
        $dirty = $changed;
        // Each argument owns a bit pair in $changed: modifier 0x6, localOverride 0x30, provider
        // 0x180, content 0xC00. If the caller left a pair at zero, the composer compares the value
        // with the last one and sets the upper bit (changed) or the lower bit (same).
        if ((6 & $changed) == 0)
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        if ((48 & $changed) == 0)
            $dirty |= $composer.changed(localOverride) ? 32 : 16;
        if ((384 & $changed) == 0)
            $dirty |= $composer.changedInstance(provider) ? 256 : 128;
        if ((3072 & $changed) == 0)
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;

        // With all four arguments unchanged, $dirty holds 2|16|128|1024 = 1170, so the masked test
        // is false and the composer may skip the body. The lowest bit of $dirty is passed along as
        // the second argument.
        if (!$composer.shouldExecute((1171 & $dirty) != 1170, 1 & $dirty)) {
            $composer.skipToGroupEnd();
        } else {
            Object overlayFeatureHost$delegate$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker on the first composition at this position.
            // Only then is a new state created and stored, so later recompositions reuse the same
            // holder.
            if (overlayFeatureHost$delegate$iv == empty) {
                overlayFeatureHost$delegate$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, MutationPolicies.defaultPolicy);

                $composer.updateRememberedValue(overlayFeatureHost$delegate$iv);
            }

            ObservableFeatureHost overlayFeatureHost$delegate = (ObservableFeatureHost) overlayFeatureHost$delegate$iv;

            androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider contextMenuProvider =
                    rememberContextMenuProvider(
                            provider,
                            $composer, ($dirty >> 6) & 0x00E);

            // The content lambda captures modifier, the overlay state, the caller's content and
            // the provider.
            ComposableLambdaImpl switchedFunction = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(274270255, true,
                    new ContextMenuHostContent(modifier, overlayFeatureHost$delegate, content,
                            contextMenuProvider, 0), $composer, 54);
            // localOverride.a is given the provider, so everything composed by switchedFunction
            // sees this provider as that local's value.
            CompositionLocalProviderKt
                    .provideLocals(
                            localOverride.a(contextMenuProvider), switchedFunction, $composer, 56);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        // A non-null scope means Compose may restart this group. The lambda re-invokes the
        // function with the original arguments and $changed.
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda8(modifier, localOverride, content, $changed, 0));
        }
    }

    public static final androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider rememberContextMenuProvider(
            ComposableLambdaImpl provider, androidx.compose.runtime.Composer composer, int $changed) {
        // Caller bits 0 give 0^6 = 6 > 4, so the composer is asked. Bits 2 give 4, meaning known
        // unchanged, so no check. Bits 4 give 2, which is handled on the next line.
        boolean invalid$iv =
                ((0x00E & $changed) ^ 6) > 4 && composer.changed(provider);

        // Bits equal to 4 mean the caller already knows the provider changed, so a rebuild is
        // forced without asking the composer.
        invalid$iv = invalid$iv || ($changed & 6) == 4;

        Object contextMenuProvider$delegate$iv = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new provider is built on the first composition or when the content changed; otherwise
        // the remembered instance is reused.
        if (invalid$iv || contextMenuProvider$delegate$iv == empty) {
            contextMenuProvider$delegate$iv =
                    new androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider(provider);

            composer.updateRememberedValue(contextMenuProvider$delegate$iv);
        }

        androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider contextMenuProvider =
                (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) contextMenuProvider$delegate$iv;

        // The second remembered slot holds a SwitchedFunction1 of kind 7 bound to the provider. It
        // is rebuilt whenever the provider instance differs from the previous composition.
        boolean rememberedValue2$iv$iv = composer.changed(contextMenuProvider);

        Object value2$iv = composer.rememberedValue();
        if (rememberedValue2$iv$iv || value2$iv == empty) {

            value2$iv =
                    new SwitchedFunction1(contextMenuProvider, 7);

            composer.updateRememberedValue(value2$iv);
        }

        ComposeRememberHelpers.rememberLambda1(contextMenuProvider, (Function1) value2$iv, composer);

        return contextMenuProvider;
    }
}
