package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.BodyText
import unnamed.TitleText

/**
 * The general diagnostic information screen's top bar: the screen title and a back button that
 * calls [onBack] (as GeneralInformationContent draws it).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GeneralInformationAppBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.screen_settings_option_info_general)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * A section's header row: its formatted title, or else the title resource.
 */
@Composable
internal fun GeneralInformationSectionHeader(modifier: Modifier, section: SectionHeaderItem) {
    TitleText(
        text = section.formattedTitle ?: stringResource(section.titleRes),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp)
            .testTag(section.tag ?: "GeneralInformationSectionHeader"),
    )
}

/**
 * A value row of a section: the title, the value and the subtitle below them.
 */
@Composable
internal fun GeneralInformationSectionValue(modifier: Modifier, section: SectionValueItem) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .testTag(section.tag ?: "GeneralInformationSectionValue"),
    ) {
        BodyText(text = stringResource(section.titleRes))
        BodyText(text = section.value)
        BodyText(text = stringResource(section.subtitleRes))
    }
}
