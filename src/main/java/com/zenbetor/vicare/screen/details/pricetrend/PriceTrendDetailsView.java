/*
 * Contract for a screen view that switches tabs, shows error or content, handles back and retry,
 * and receives chart touch events.
 */
package com.zenbetor.vicare.screen.details.pricetrend;

import unnamed.BaseScreenView2;
import unnamed.ChartTouchHandler;

public interface PriceTrendDetailsView extends BaseScreenView2, ChartTouchHandler.Listener
{
    void selectTab(DynamicPriceTrendDetailsViewModel.Tab tab);

    void showError();

    void showContent();

    void onBackPressed();

    void onRetry();
}
