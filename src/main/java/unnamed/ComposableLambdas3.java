/*
 * Holds two static Compose lambda singletons, each built once at class load with a fixed key and
 * tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas3 {
    public static final ComposableLambdaImpl primaryLambda = new ComposableLambdaImpl(-1571120048, false, new PrimaryContent());
    public static final ComposableLambdaImpl secondaryLambda = new ComposableLambdaImpl(-1455401925, false, new ContentDispatch(2));
}
