package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The section and list pieces Kotlin screens call by these names (the power limitation connection
 * screen among them). They draw with the Kotlin face of the theme (LocalAppColors, LocalAppDimens).
 */

/**
 * The dimension set under the name screens read it by: `LocalWindowSizeClass.current` is the same
 * AppThemeDimens as `LocalAppDimens.current` (AppThemeKt.LocalWindowSizeClass is the same local).
 */
val LocalWindowSizeClass: LocalAppDimens
    get() = LocalAppDimens

/**
 * A full-width divider line between the screen's sections: the app's list divider ([ListDivider]).
 */
@Composable
fun AppThemeDimens.divider(modifier: Modifier = Modifier) {
    ListDivider(modifier)
}

/**
 * A section header for a text already resolved: draws HeaderTextContent with the text as title and
 * no icon.
 */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) {
    HeaderTextContent(modifier = modifier, title = text)
}

/**
 * A plain settings row showing a title (e.g. one controlled device), with the screen's vertical row
 * padding.
 */
@Composable
fun SettingsComponents(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.padding(vertical = 16.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = LocalAppColors.current.onSurface,
    )
}

/**
 * A clickable navigation row: the title in the accent colour and, when given, a trailing icon (a
 * drawable resource) tinted the palette's icon colour. A tap anywhere on the row calls onClick.
 */
@Composable
fun AccentMaterialCard(
    title: String,
    modifier: Modifier = Modifier,
    trailingIcon: Int? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalAppColors.current.primary,
        )
        if (trailingIcon != null) {
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = null,
                tint = LocalAppColors.current.iconTint,
            )
        }
    }
}
