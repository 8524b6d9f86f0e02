/*
 * Wraps caller content in a full-width material3 Card with a Column inside it, with the padding
 * applied inside the card's edges.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width card holding [content], inset from the card's edges by [padding]. */
@Composable
fun InfoCard(
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier, so the caller's modifiers are applied
    // first.
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(padding), content = content)
    }
}
