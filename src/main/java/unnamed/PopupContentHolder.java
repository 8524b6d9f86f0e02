/*
 * Holds one shared static composable lambda, keyed -2321066 and built by ComposeLambdaFactory with
 * argument 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PopupContentHolder {
    public static final ComposableLambdaImpl popupContent = new ComposableLambdaImpl(-2321066, false, new ComposeLambdaFactory(1));
}
