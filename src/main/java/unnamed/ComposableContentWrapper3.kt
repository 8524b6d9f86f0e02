/*
 * Wraps a composable lambda so that invoking this object draws that content inside a Box aligned
 * to its top-start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class ComposableContentWrapper3(
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
