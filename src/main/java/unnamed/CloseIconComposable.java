/*
 * Holds one shared composable lambda that draws the close icon through the CloseIconRenderer
 * singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CloseIconComposable {

    public static final ComposableLambdaImpl closeIconContent;

    static {
        closeIconContent = new ComposableLambdaImpl(984817901, false, CloseIconRenderer.instance);
    }
}
