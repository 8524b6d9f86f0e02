/*
 * Holds one shared Compose lambda that wraps a ScreenContentRenderer built with argument 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableHolder {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1654305942, false, new ScreenContentRenderer(1));
}
