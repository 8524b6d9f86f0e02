/*
 * Holds two composable lambdas as static fields, each built once when the class initializes and
 * then shared by every use.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons3 {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1591199695, false, new ScreenContentLambda30(4));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1364721306, false, new Pr7Content16((byte) 0, 3));
}
