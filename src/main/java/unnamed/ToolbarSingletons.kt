package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The toolbars' default actions slot: no actions (the composable singletons of ToolbarComposables).
 */
object ToolbarSingletons {
    @JvmField
    val defaultTitleActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val defaultIntTitleActions: @Composable RowScope.() -> Unit = {}
}
