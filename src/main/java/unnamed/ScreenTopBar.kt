package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's top bar without a title. With [onCloseClick] (VitotrolSoftwareUpdateProcedureScreen)
 * its navigation button is a close icon; with [onNavigateBack] (VCSBatteryCapacityScreen) it is a
 * back arrow. Without either no navigation button is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            when {
                onCloseClick != null -> IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                onNavigateBack != null -> IconButton(onClick = onNavigateBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    )
}
