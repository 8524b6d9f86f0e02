/*
 * Holds three shared composable lambdas. Each is created once with a fixed group key and tracking
 * off, and wraps a different content lambda chosen by that lambda's int argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaRegistry {

    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1287078493, false, new DispatchingLambda(1));

    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(725022426, false, new ComposeContentLambda5((byte) 0, 1));

    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(-165742780, false, new ScaffoldContentLambda(2));
}
