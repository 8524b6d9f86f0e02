/*
 * Callback that emits composable content from padding values, a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableContent2 {
    void content(androidx.compose.foundation.layout.PaddingValues paddingValues, Composer composer, int i);
}
