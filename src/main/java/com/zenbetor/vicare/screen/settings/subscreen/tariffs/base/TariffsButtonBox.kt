package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LocalAppDimens

/**
 * The box that holds a tariff screen's action button below its content: full width, the button
 * centred and inset by the screen's horizontal padding.
 */
@Composable
fun TariffsButtonBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
