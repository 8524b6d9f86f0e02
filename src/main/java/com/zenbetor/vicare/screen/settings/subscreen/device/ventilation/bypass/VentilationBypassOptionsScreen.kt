/*
 * Compose UI for the bypass options screen: a scrolling help list, a lazy list of option rows, a
 * single row composable, and the entry screen. The entry screen applies the theme, records screen
 * tracking and fills a scaffold. State and presenter pass from the entry function into the top bar
 * and content builders. VentilationBypassContent hands its three callbacks unchanged to
 * bypassOptionItems.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent
import unnamed.scaffold
import unnamed.BodyText
import unnamed.HeadlineText
import unnamed.InfoText
import androidx.compose.foundation.lazy.LazyColumn as LazyColumnContent
import unnamed.LocalAppColors
import unnamed.PaddedDivider
import unnamed.SettingsItem

@Composable
fun BypassHelpContent(items: List<BypassHelpEntry>) {
  // A plain scrolling Column composes every help entry at once, unlike the lazy list used for the
  // options.
  Column(
    modifier =
      Modifier.background(LocalAppColors.current.background)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 0.dp, vertical = 16.dp),
  ) {
    // The header is centred, and its 24dp bottom padding separates it from the first entry.
    InfoText(
      text = stringResource(R.string.screen_ventilationBypass_help_header),
      modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
      textAlign = TextAlign.Center,
    )
    // Each entry is a headline plus body, both resolved from resource ids. With three items
    // lastIndex is 2, so dividers follow entries 0 and 1 only. An empty list shows just the
    // header.
    items.forEachIndexed { index, item ->
      HeadlineText(
        text = stringResource(item.titleRes),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
      )
      BodyText(
        text = stringResource(item.descriptionRes),
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
      )
      // No divider after the last entry
      if (index != items.lastIndex) {
        PaddedDivider(thickness = 1.dp, color = LocalAppColors.current.divider)
      }
    }
  }
}

@Composable
fun VentilationBypassContent(modifier: Modifier, state: VentilationBypassOptions.ViewState, onSelectOption: (BypassOptionsSection) -> Unit, onSetWorkingMode: (VentilationBypassWorkingMode) -> Unit, onSetOperatingMode: (BypassOperatingMode) -> Unit) {
  // The caller's modifier is chained after fillMaxSize, so it can narrow or offset the list. The
  // test tag is added last.
  LazyColumnContent(
    modifier = Modifier.fillMaxSize().then(modifier).testTag("CONTENT_COLUMN"),
  ) {
    // Rows are added inside the lazy list scope, so only visible rows are composed.
    bypassOptionItems(state, onSelectOption, onSetWorkingMode, onSetOperatingMode)
  }
}

@Composable
fun BypassOptionItem(titleRes: Int, value: String, showChevron: Boolean, onClick: () -> Unit, modifier: Modifier) {
  // Without a chevron, null is passed as endIcon.
  val endIcon = if (showChevron) R.drawable.ic_chevron_right else null
  SettingsItem(
    titleRes,
    modifier.testTag(stringResource(titleRes)),
    trailingContent = { BodyText(text = value) },
    endIcon = endIcon,
    onClick = onClick,
  )
}

@Composable
fun VentilationBypassOptionsScreen(state: VentilationBypassOptions.ViewState, view: VentilationBypassOptions.Presenter) {
  ThemedContent {
    // As ScreenContentLambda32's last kind (this theme wrapper's decompiled content): screen
    // tracking, then a scaffold with VentilationBypassOptionsScreenContent as its top slot and
    // VentilationBypassSheetContent as its content, both on this state and presenter.
    trackScreen("operating_mode_ventilation_bypass", "VentilationBypassOptionsScreen")
    // Both slot builders are called here with the same state and presenter, so the top bar and
    // content are built from one state snapshot.
    scaffold(
      topBar = VentilationBypassOptionsScreenContent(state, view),
      content = VentilationBypassSheetContent(state, view),
    )
  }
}
