/*
 * Callbacks the dynamic assistant insights UI invokes on its screen: switching between content,
 * loading, empty, error, retry and warning displays, opening detailed analysis, handling details
 * clicks and warning actions, and chart touch events through the inherited listener.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import unnamed.BaseScreenView2;
import unnamed.ChartTouchHandler;

public interface DynamicAssistantInsightsView extends BaseScreenView2, ChartTouchHandler.Listener {
    void showContent();

    void showDetailedAnalysis(DynamicAssistantInsights.DetailedAnalysis detailedAnalysis);

    void showEmptyState();

    void showError();

    void showLoading();

    void showRetry();

    void showWarnings();

    void onDetailsClicked();

    void showError3();

    void performWarningAction(DynamicAssistantInsights.Warning.ActionType actionType);
}
