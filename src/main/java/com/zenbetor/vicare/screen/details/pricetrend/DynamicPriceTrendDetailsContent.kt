/*
 * Builds the lazy-list items of the dynamic price trend details screen from one ScreenState
 * snapshot and routes every user action to the PriceTrendDetailsView. The price section and a
 * divider always come first. After them, state.noData picks one of two layouts: an error card with
 * only the insights section, or the full layout with tabs, stats, the duration row and either
 * insights or the third-party provider section.
 */
package com.zenbetor.vicare.screen.details.pricetrend

import androidx.compose.foundation.lazy.LazyListScope
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.DynamicInsights
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.ScreenState

/**
 * Implementing the function type lets an instance be passed wherever a (LazyListScope) -> Unit
 * item builder is expected.
 */
class DynamicPriceTrendDetailsContent(
    private val viewModel: PriceTrendDetailsView,
    private val state: ScreenState,
    private val dayLabels: List<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                // The section's trailing action is wired to switchToTariffs on the view model.
                DynamicPriceTrendSection(state = state, dayLabels = dayLabels) {
                    viewModel.switchToTariffs()
                }
            }
            item { PriceTrendDivider() }
            val noData = state.noData
            val dynamicInsights = state.dynamicInsights
            val message = state.message
            // With no data, the insights section is still requested; dynamicInsightsSection adds
            // nothing when insights are Hidden, so then only the error card follows the divider.
            if (noData) {
                item { ErrorMessageCard(message = message) }
                dynamicInsightsSection(
                    dynamicInsights = dynamicInsights,
                    viewAction = viewModel::onDynamicInsightsEntryPointClicked,
                )
            } else {
                item {
                    TabSelectorView(
                        selectedIndex = state.selectedIndex,
                        isEntrypoint = state.showSwitchToDynamic || state.showSwitchToTariffs,
                        onSelected = viewModel::setSelectedIndex,
                    )
                }
                // The info message row is added only when a message is present.
                if (message != null) {
                    item { InfoMessage(state.message) }
                }
                item {
                    PriceTrendStats(state = state, viewModel = viewModel)
                }
                item {
                    DurationRow(state = state)
                }
                // Hidden insights are replaced by the third-party provider section, while Loading
                // and Visible both go through dynamicInsightsSection.
                when (dynamicInsights) {
                    DynamicInsights.Hidden -> item { ThirdPartyProviderSection() }
                    DynamicInsights.Loading, is DynamicInsights.Visible -> dynamicInsightsSection(
                        dynamicInsights = dynamicInsights,
                        viewAction = viewModel::onDynamicInsightsEntryPointClicked,
                    )
                }
            }
        }
    }
}
