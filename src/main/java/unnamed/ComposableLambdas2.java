/*
 * Holds one shared ComposableLambdaImpl, created once at class load around a ComposeContentLambda5
 * body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas2 {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(1827324751, false, new ComposeContentLambda5((byte) 0, 0));
}
