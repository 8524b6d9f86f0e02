package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Java bridge to material3's single-row TopAppBar and its TopAppBarColors: heights as plain Float dp
 * and colours as packed Long values (Dp and Color are value classes, so Java cannot call the
 * library's members directly). topBar keeps TopAppBar's parameter order, so the callers' changed
 * masks mean the same here; a null windowInsets takes the library default.
 */
object AppBars {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(
        title: @Composable () -> Unit,
        modifier: Modifier,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors,
    ) {
        TopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            expandedHeight = expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors,
        )
    }

    @JvmStatic
    fun colors(
        containerColor: Long,
        scrolledContainerColor: Long,
        navigationIconColor: Long,
        titleColor: Long,
        actionIconColor: Long,
        subtitleColor: Long,
    ): TopAppBarColors = TopAppBarColors(
        Color(containerColor.toULong()),
        Color(scrolledContainerColor.toULong()),
        Color(navigationIconColor.toULong()),
        Color(titleColor.toULong()),
        Color(actionIconColor.toULong()),
        Color(subtitleColor.toULong()),
    )

    @JvmStatic
    fun containerColor(colors: TopAppBarColors): Long = colors.containerColor.value.toLong()

    @JvmStatic
    fun scrolledContainerColor(colors: TopAppBarColors): Long = colors.scrolledContainerColor.value.toLong()

    @JvmStatic
    fun navigationIconColor(colors: TopAppBarColors): Long = colors.navigationIconContentColor.value.toLong()

    @JvmStatic
    fun titleColor(colors: TopAppBarColors): Long = colors.titleContentColor.value.toLong()

    @JvmStatic
    fun actionIconColor(colors: TopAppBarColors): Long = colors.actionIconContentColor.value.toLong()

    @JvmStatic
    fun subtitleColor(colors: TopAppBarColors): Long = colors.subtitleContentColor.value.toLong()
}
