/*
 * Holds two composable lambdas as static singletons. Each wraps a content lambda under a fixed
 * key, so both are built once when the class loads and are then shared by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons6 {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2094005517, false, new ComposeContentLambda24(4));

    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1872391707, false, new ComposableContentFactory(3));

    static {
        // These two are created but not kept
        new ComposableLambdaImpl(-742548788, false, new ComposeContentLambda2(5));

        new ComposableLambdaImpl(-1293938153, false, new ComposableContentLambda14(4));
    }
}
