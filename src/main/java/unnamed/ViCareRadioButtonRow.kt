package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A radio option row under the name the supply channel activation screen imports
 * (unnamed.ViCareRadioButtonRow): [text] with a radio button showing [selected], the whole row
 * calling [onClick]. It is [RadioSelectionItem] drawn on [backgroundColor], which fills the row
 * inside the caller's modifier.
 */
@Composable
fun ViCareRadioButtonRow(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    backgroundColor: Color = Color.Unspecified,
) {
    RadioSelectionItem(
        title = text,
        modifier = Modifier.background(color = backgroundColor).then(modifier),
        selected = selected,
        onClick = onClick,
    )
}
