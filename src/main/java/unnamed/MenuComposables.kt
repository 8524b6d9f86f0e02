package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Kotlin forms of the menu rows under the names the help center screen imports (`unnamed.MenuItem`,
 * `unnamed.MenuCaption`): a menu entry is MenuItemComposablesKt.drawMenuItem with an icon, a title from a string resource
 * and a click action, and no subtitle, badge or label (the arguments InstallationActivateFullPotentialItem passes, with its
 * defaults mask 136); a caption is the section header of a string resource (HeaderText.SectionHeader, as the app settings
 * screen heads its sections).
 */
@Composable
fun MenuItem(
    @StringRes textResId: Int,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    MenuItemComposablesKt.drawMenuItem(
        modifier, iconResId, stringResource(textResId), null, 0, false, false, null, onClick, currentComposer, 0, 136,
    )
}

/**
 * The form the tariffs entry screen calls (text, modifier, startIcon, endIcon, onClick): the same row with a title
 * already resolved and [startIcon] as its icon. drawMenuItem ends every row with the chevron of
 * drawNotificationChevron, the end icon the callers pass (R.drawable.ic_chevron_right); [endIcon] draws nothing else.
 */
@Composable
fun MenuItem(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    MenuItemComposablesKt.drawMenuItem(
        modifier, startIcon, text, null, 0, false, false, null, onClick, currentComposer, 0, 136,
    )
}

@Composable
fun MenuCaption(@StringRes textResId: Int, modifier: Modifier = Modifier) {
    HeaderText.SectionHeader(textResId, 0, 0, currentComposer, modifier)
}
