/*
 * The JVM name fixes the class that holds these top-level functions.
 * DynamicPriceTrendDetailsScreen reports the screen to tracking and draws a themed scaffold whose
 * toolbar and price list content are both tied to the same view model and state.
 * dynamicInsightsSection is the LazyListScope helper the content builder uses to add the insights
 * card.
 */
@file:JvmName("DynamicPriceTrendDetailsScreenKt")

package com.zenbetor.vicare.screen.details.pricetrend

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.DynamicInsights
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.ScreenState
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AppThemeKt
import unnamed.ComposeLambdaBody
import unnamed.ElectricityPriceListContent
import unnamed.ThemeColors3
import unnamed.ThemedContent
import unnamed.scaffold

@Composable
fun DynamicPriceTrendDetailsScreen(
    state: ScreenState,
    viewModel: PriceTrendDetailsView,
    dayLabels: List<Int> = listOf(R.string.common_today, R.string.common_tomorrow)
) {
    trackScreen("dynamic_price_trend", "DynamicPriceTrendDetailsScreen")
    ThemedContent {
        // As ComposeScreenLambda9 kind 1 (this ThemedContent's decompiled content): a scaffold with
        // the price-trend toolbar (ComposeLambdaBody kind 4) on the theme background and the
        // price list (ElectricityPriceListContent) as content, both on the same view.
        scaffold(
            topBar = ComposeLambdaBody(viewModel, 4),
            containerColor = (AppThemeKt.LocalColorScheme.current as ThemeColors3).background(),
            content = ElectricityPriceListContent(viewModel, state, dayLabels),
        )
    }
}

fun LazyListScope.dynamicInsightsSection(
    dynamicInsights: DynamicInsights,
    viewAction: () -> Unit
) {
    // Returning early for Hidden lets callers pass any insights state without checking it
    // themselves.
    if (dynamicInsights == DynamicInsights.Hidden) {
        return
    }

    item {
        // The safe cast yields null for Loading, so VisibleInsights receives null until the
        // insights become Visible.
        VisibleInsights(dynamicInsights as? DynamicInsights.Visible, onClicked = viewAction)
    }
}
