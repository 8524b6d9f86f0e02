@file:JvmName("DynamicPriceTrendDetailsScreenKt")

package com.zenbetor.vicare.screen.details.pricetrend

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.DynamicInsights
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.ScreenState
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent

/**
 * By default the day labels are today, then tomorrow.
 */
@Composable
fun DynamicPriceTrendDetailsScreen(
    state: ScreenState,
    viewModel: PriceTrendDetailsView,
    dayLabels: List<Int> = listOf(R.string.common_today, R.string.common_tomorrow)
) {
    trackScreen("dynamic_price_trend", "DynamicPriceTrendDetailsScreen")
    ThemedContent {
        ComposeScreen(
            viewModel = viewModel,
            state = state,
            content = DynamicPriceTrendDetailsContent(viewModel, state, dayLabels)
        )
    }
}

fun LazyListScope.dynamicInsightsSection(
    dynamicInsights: DynamicInsights,
    viewAction: () -> Unit
) {
    // Hidden adds no item. For Loading, the safe cast gives null, so VisibleInsights receives
    // null.
    if (dynamicInsights == DynamicInsights.Hidden) {
        return
    }

    item {
        VisibleInsights(dynamicInsights as? DynamicInsights.Visible, onClicked = viewAction)
    }
}
