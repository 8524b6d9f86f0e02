package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's top bar without a title: a back button that calls [onNavigationClick]
 * (EnergyManagementScreen passes it to ViScaffold as its top bar); [ViTopAppBar] with no actions.
 */
@Composable
fun ViTopBar(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ViTopAppBar(onNavigationClick, modifier)
}
