package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's screen scaffold: [topBar] above [content], which receives the inner padding. A caller
 * that passes no top bar but [onNavigate] gets a plain top app bar whose back button calls it
 * (WaterUsageScreen); EnergyManagementScreen passes its own top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    onNavigate: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            when {
                topBar != null -> topBar()
                onNavigate != null -> TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavigate) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        },
    ) { innerPadding ->
        content(innerPadding)
    }
}
