package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen scaffold with a top app bar: a back button drawn by [backIconContent] that calls
 * [onBackClick], the [topAppBarActions] at the bar's end, and [content] below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScaffold(
    onBackClick: () -> Unit,
    backIconContent: @Composable () -> Unit,
    topAppBarActions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            androidx.compose.material3.TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        backIconContent()
                    }
                },
                actions = topAppBarActions,
            )
        },
    ) { innerPadding ->
        // The content starts below the app bar.
        Box(Modifier.padding(innerPadding)) {
            content()
        }
    }
}
