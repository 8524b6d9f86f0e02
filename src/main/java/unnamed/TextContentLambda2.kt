/*
 * Shows content in a top-start Box whose semantics are filled in by a filter object built from the
 * text.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Shows [content] in a [Box] whose semantics are built from [text].
 */
@Composable
fun TextContentLambda2(text: String, content: @Composable () -> Unit) {
    // Keyed on text, so the filter object is rebuilt only when text changes, not on every
    // recomposition.
    val noTouchInputFilter = remember(text) { FilterFunction(text, 0) }
    // With mergeDescendants false, child semantics stay separate from this node.
    Box(
        modifier = Modifier.semantics(mergeDescendants = false) { noTouchInputFilter(this) },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
