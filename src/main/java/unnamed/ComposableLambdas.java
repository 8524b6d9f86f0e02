/*
 * Holds two shared composable lambdas, each built once at class load with a fixed key, tracking
 * off and a lambda object of variant 4.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(1678481152, false, new SlotLambdas(4));
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(623308969, false, new ContentLambdas(4));
}
