/*
 * Sets composable content on a parent under a given composition and lifecycle state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ComposableContentSetter {
    void composeContent(Object parent, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposition, int lifecycleState);
}
