/*
 * Holds one ComposableLambdaImpl, created at class load, wrapping a ComposeContentLambda24 of kind
 * 2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableHolder2 {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1083305791, false, new ComposeContentLambda24(2));
}
