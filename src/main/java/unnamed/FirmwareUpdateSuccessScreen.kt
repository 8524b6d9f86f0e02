package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess.FirmwareUpdateSuccessContent

/**
 * Screen of the firmware update success step, built like FirmwareUpdateErrorScaffold: the theme
 * background and FirmwareUpdateSuccessContent (the success illustration and text, and the button
 * that calls onButtonClick's finish) as the content slot. A null modifier means the plain Modifier.
 */
@Composable
fun FirmwareUpdateSuccessScreen(onButtonClick: Finishable, modifier: Modifier?) {
    val background = (AppThemeKt.colorSchemeLocal.current as ThemeColors3).backgroundColor()
    scaffold(
        modifier = modifier ?: Modifier,
        containerColor = background,
        content = FirmwareUpdateSuccessContent(onButtonClick),
    )
}
