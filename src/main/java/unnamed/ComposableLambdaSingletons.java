/*
 * Holds two shared composable lambdas, created once when the class loads, each untracked and
 * wrapping a renderer built with argument 3.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaSingletons {
   public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(1199423124, false, new LambdaDispatcher(3));
   public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(122876290, false, new ComposeSlotRenderer(3));
}
