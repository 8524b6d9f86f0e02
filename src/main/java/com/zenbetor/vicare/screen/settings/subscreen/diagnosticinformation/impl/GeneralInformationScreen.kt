/*
 * Renders the general information screen. An app bar whose back action calls Callbacks.onBack
 * comes first, followed by a lazy list of the state's section items. Each item is drawn as a
 * header or a value row according to its concrete type, keyed by its id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation
import unnamed.LocalWindowSize
import unnamed.ThemedContent

@Composable
internal fun GeneralInformationList(
    modifier: Modifier,
    state: GeneralInformation.ViewState
) {
    // Horizontal padding is taken from the current window size's margin value and applied in dp.
    val windowSize = LocalWindowSize.current

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = windowSize.margin0xScreenHorizontal.dp)
            .testTag(tag = "GeneralInformationList")
    ) {
        // LazyColumn requires unique keys, and both item types set id to titleRes. Two items with
        // the same title resource in one list would therefore collide.
        items(items = state.items, key = { item -> item.id }) { item ->
            when (item) {
                is SectionHeaderItem -> GeneralInformationSectionHeader(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    section = item
                )
                is SectionValueItem -> GeneralInformationSectionValue(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    section = item
                )
                else -> {}
            }
        }
    }
}

@Composable
internal fun GeneralInformationScreen(
    state: GeneralInformation.ViewState,
    actions: GeneralInformation.Callbacks
) {
    ThemedContent {
        GeneralInformationAppBar(
            onBack = actions::onBack
        )

        GeneralInformationList(
            modifier = Modifier,
            state = state
        )
    }
}
