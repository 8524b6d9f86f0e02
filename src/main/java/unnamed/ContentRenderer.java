package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentRenderer {
    public static final void renderContent(Function0 state, final androidx.compose.ui.d onClick, final ContentLayoutState modifier, final ContentInteraction interaction, androidx.compose.runtime.a tempModifer, int enabled) {
        androidx.compose.runtime.c composer = tempModifer.g(1055276397);
        // Each argument adds one of two bits: 4/2 state, 32/16 onClick, 256/128 modifier,
        // 2048/1024 interaction.
        int changed = ((composer.v(state)) ? 4 : 2) | enabled | (composer.I(onClick) ? 32 : 16) | (composer.I(modifier) ? 256 : 128) | (composer.I(interaction) ? 2048 : 1024);
        // 1171 is 1024|128|16|2|1. Matching 1170 leaves bit 0 clear.
        if (composer.n(changed & 1, (changed & 1171) != 1170)) {
            StateHolder currentState = androidx.compose.runtime.m.g(state, composer);
            LayoutContentFunction content = new LayoutContentFunction(modifier, onClick, interaction, currentState);
            CancellationFactory.wrap(ComposableLambdaFactory.create(-933153643, content, composer), composer, 6);
        } else {
            composer.B();
        }

        androidx.compose.runtime.g scope = composer.W();
        // When a scope exists, a restart lambda with the same arguments is stored on it. Otherwise
        // nothing is kept.
        if (scope != null) {
            DetailsScreenLambda restart = new DetailsScreenLambda(state, onClick, modifier, interaction, enabled);
            scope.d = restart;
        }
    }
}
