package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The section header of SectionComposables.kt for a string resource: the text is read first, then
 * drawn as that header (AirConditioningTimeProgramScreen's section title).
 */
@Composable
fun HeaderText(@StringRes textRes: Int, modifier: Modifier = Modifier) {
    HeaderText(stringResource(textRes), modifier)
}
