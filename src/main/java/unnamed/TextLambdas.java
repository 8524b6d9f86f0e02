/*
 * Shared composable lambda under a fixed key, created untracked, whose body is the TextLambdaBody
 * singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextLambdas {
    public static final ComposableLambdaImpl TextLambda = new ComposableLambdaImpl(-1548712596, false, TextLambdaBody.INSTANCE);
}
