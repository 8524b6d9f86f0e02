/*
 * Holds one shared composable lambda whose body is ComposeRenderer variant 2, built once with a
 * fixed group key and tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaHolder3 {

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1447489370, false, new ComposeRenderer(2));
}
