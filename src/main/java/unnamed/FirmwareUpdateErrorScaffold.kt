package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.vitotrolfirmware.updateerror.FirmwareUpdateErrorContent

/**
 * Scaffold of the firmware update error screen, built like the ongoing screen's scaffold: the
 * theme background and FirmwareUpdateErrorContent (illustration, description, retry button bound
 * to screenRefreshListener) as the content slot.
 */
@Composable
fun FirmwareUpdateErrorScaffold(screenRefreshListener: ScreenRefreshListener) {
    val background = (AppThemeKt.colorSchemeLocal.current as ThemeColors3).backgroundColor()
    scaffold(
        modifier = Modifier,
        containerColor = background,
        content = FirmwareUpdateErrorContent(screenRefreshListener),
    )
}
