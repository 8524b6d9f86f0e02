/*
 * Holds one shared Compose lambda that wraps a TimeTextComposable and is created once when the
 * class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder6 {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(1387980293, false, new TimeTextComposable());
}
