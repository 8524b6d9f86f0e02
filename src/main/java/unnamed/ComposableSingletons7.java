/*
 * Four shared ComposableLambdaImpl instances, created once at class load, each wrapping the
 * singleton INSTANCE of a ContentLambda class. Fields B, C and D wrap classes D, B and C
 * respectively, not their matching letters.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons7 {
    public static final ComposableLambdaImpl contentLambdaA = new ComposableLambdaImpl(-489887388, false, ContentLambdaA.INSTANCE);
    public static final ComposableLambdaImpl contentLambdaB = new ComposableLambdaImpl(1629163587, false, ContentLambdaD.INSTANCE);
    public static final ComposableLambdaImpl contentLambdaC = new ComposableLambdaImpl(-546752734, false, ContentLambdaB.INSTANCE);
    public static final ComposableLambdaImpl contentLambdaD = new ComposableLambdaImpl(1572298241, false, ContentLambdaC.INSTANCE);
}
