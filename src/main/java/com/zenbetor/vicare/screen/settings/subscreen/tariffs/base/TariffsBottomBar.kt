package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LocalAppColors
import unnamed.LocalAppDimens

/**
 * The bar pinned below a tariff form that holds its action button(s): full width on the surface
 * colour, inset by the screen's horizontal padding. The caller's [modifier] comes first, so insets
 * it adds (keyboard, navigation bar) lie outside the bar's own padding.
 */
@Composable
fun TariffsBottomBar(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
    ) {
        content()
    }
}
