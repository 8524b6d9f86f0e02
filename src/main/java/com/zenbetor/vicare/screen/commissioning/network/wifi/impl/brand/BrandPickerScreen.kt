/*
 * Draws the brand list as one card of toggle rows, with a heading above it and a continue action
 * below. The checked row comes only from the selectedBrand it receives, so a check mark moves only
 * when the caller passes a new selection. Taps go out only through the callback.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.brand.DeviceBrand
import unnamed.AppTheme
import unnamed.BrandSelectionCallback
import unnamed.ScreenContent
import unnamed.Theme
import unnamed.ViSettingsToggleButton
import unnamed.ViTextParagraphHeading
import unnamed.WindowSizePadding
import unnamed.verticalTopWindowSizePaddingScroll
import unnamed.windowSizePaddingHorizontal
import unnamed.withTaggedIndex

@Composable
fun BrandPickerScreen(
        brands: List<DeviceBrand>,
        selectedBrand: DeviceBrand?,
        callback: BrandSelectionCallback
) {
    AppTheme {
        ScreenContent(
                callback = callback,
                bottomActionLabel = stringResource(R.string.appnavigator_button_cont),
                bottomActionLabelId = "button_cont_brand_picker",
                isBottomActionEnabled = selectedBrand != null
        ) {
            Column(
                    modifier = Modifier
                            .windowSizePaddingHorizontal()
                            .padding(top = WindowSizePadding.marginScreenVertical)
                            .fillMaxWidth()
            ) {
                ViTextParagraphHeading(stringResource(R.string.commissioning_wifi_flow_brand_title), "brand_selection_prompt")
                // The same vertical margin is used above the heading and between the heading and
                // the card.
                Spacer(modifier = Modifier.height(WindowSizePadding.marginScreenVertical))
                Card(Modifier.verticalTopWindowSizePaddingScroll()) {
                    // User scrolling is turned off, so this list cannot be dragged by itself.
                    LazyColumn(userScrollEnabled = false) {
                        // withTaggedIndex gets the prefix "brand_picker_row" and the row index, so
                        // each row's tag differs by its position in brands.
                        itemsIndexed(brands) { index, brand ->
                            val modifier = withTaggedIndex("brand_picker_row", index, Modifier)
                                    .padding(horizontal = WindowSizePadding.margin2xScreenHorizontalBut0xOnTablet)
                            // A row shows as checked only when its brand equals selectedBrand by
                            // DeviceBrand's equals. A tap hands that brand to
                            // callback.onBrandRemoved and does not change the check itself.
                            ViSettingsToggleButton(
                                    title = brand.name,
                                    modifier = modifier,
                                    isChecked = selectedBrand == brand,
                                    onClick = { callback.onBrandRemoved(brand) },
                                    backgroundColor = Theme.colorScheme.listItemColor()
                            )
                            // Divider between rows, none after the last one
                            if (index != brands.lastIndex) {
                                // With three brands, dividers follow rows 0 and 1 only. Each
                                // divider is a 1 dp line inset by the horizontal screen margin.
                                Spacer(
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = WindowSizePadding.marginScreenHorizontal)
                                                .height(1.dp)
                                                .background(Theme.colorScheme.dividerColor())
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
