/*
 * Draws the edit-billing-period screen in Compose. The screen is a scrollable column with a header
 * and a picker of every billing period, followed by a padded save button. Each option pairs a
 * period's label string with the period's enum ordinal. Picking an option maps that ordinal back
 * to a BillingPeriod and passes it to onBillingPeriodSelected. The picker's starting selection and
 * its accessibility label follow state.selectedBillingPeriod.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsPaddedColumn
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import unnamed.ChooserBinder
import unnamed.HeaderText
import unnamed.LocalAppColors as LocalColors
import unnamed.LocalAppDimens
import unnamed.LocalAppDimens as LocalDimensions
import unnamed.PairPicker
import unnamed.ThemedContent
import unnamed.VerticalPickerAccessibilityLabels

@Composable
fun TariffsEditBillingPeriodScreen(
    state: TariffsEditBillingPeriod.ViewState,
    callbacks: TariffsEditBillingPeriod.Callbacks
) {
    // The content function is an extension on ChooserBinder and is called here with no explicit
    // receiver, so ThemedContent's block supplies that binder.
    ThemedContent {
        TariffsEditBillingPeriodScreenContent(
            callbacks = callbacks,
            state = state
        )
    }
}

@Composable
fun ChooserBinder.TariffsEditBillingPeriodScreenContent(
    state: TariffsEditBillingPeriod.ViewState,
    callbacks: TariffsEditBillingPeriod.Callbacks
) {
    val billingPeriod = state.selectedBillingPeriod
    // it.size is used as a string resource id to get the label. The value is the ordinal, so the
    // options follow the enum's declared order and the option at index i stands for entries[i].
    val options = BillingPeriod.entries.map {
        stringResource(id = it.size) to it.ordinal
    }
    // Keyed on the ordinal, so the lookup runs again only when the selected period changes, not on
    // every recomposition.
    val initialSelected = remember(billingPeriod.ordinal) {
        options.find { (_, value) ->
            value == billingPeriod.ordinal
        }
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalAppDimens.current.horizontalPadding)
    ) {
        HeaderText(
            modifier = Modifier.testTag("TariffsEditBillingPeriod_HEADER"),
            text = stringResource(R.string.tariffs_base_price_billing_period_section_title).uppercase()
        )
        val pickerStyle = LocalDimensions.current.pickerStyle
        // The picker reports the chosen pair, and its second value indexes BillingPeriod.entries;
        // for example, an option with value 1 sends entries[1]. The accessibility labels come from
        // the same initial pair, so they are null whenever initialSelected is null.
        PairPicker(
            modifier = Modifier.fillMaxSize()
                .background(LocalColors.current.pickerBackground)
                .height(196f.dp)
                .testTag("TariffsEditBillingPeriod_PICKER"),
            options = options,
            initialSelected = initialSelected,
            onOptionSelected = { (_, index) ->
                callbacks.onBillingPeriodSelected(
                    BillingPeriod.entries[index]
                )
            },
            verticalPickerAccessibilityLabels = initialSelected?.let { (label, _) ->
                VerticalPickerAccessibilityLabels(selected = label)
            }
        )
    }
    // The save button sits outside the scrolling column, so it stays in place while the picker
    // area scrolls.
    TariffsPaddedColumn {
        EditBillingPeriodSaveButton(callbacks, state)
    }
}
