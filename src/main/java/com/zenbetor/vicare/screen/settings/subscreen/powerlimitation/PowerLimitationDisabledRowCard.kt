package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.AppText
import unnamed.LocalAppColors
import unnamed.Padding
import unnamed.typestyleBodyLarge

/**
 * The power limitation's row as a card while the limitation is not active: the title only, in the
 * palette's disabled colour, with no click. The caller gives the card its shape and background
 * through [modifier]; the row itself is transparent so that background shows.
 */
@Composable
fun PowerLimitationDisabledRowCard(title: String, modifier: Modifier = Modifier) {
    ListItem(
        modifier = modifier.fillMaxWidth(),
        headlineContent = {
            AppText(
                text = title,
                modifier = Modifier.padding(vertical = Padding.Small),
                color = LocalAppColors.current.structTickControl,
                style = typestyleBodyLarge
            )
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}
