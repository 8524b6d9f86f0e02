/*
 * Creates two composable lambdas once at class load, each wrapping a renderer built with a kind
 * argument and a fixed key, and shares them as constants.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons8 {
    public static final ComposableLambdaImpl rendererLambda;
    public static final ComposableLambdaImpl contentLambda;

    static {
        ComposableRenderer renderer = new ComposableRenderer(2);
        rendererLambda = new ComposableLambdaImpl(-818546957, false, renderer);
        ComposableContentLambda14 content = new ComposableContentLambda14(3);
        contentLambda = new ComposableLambdaImpl(-1654853915, false, content);
    }
}
