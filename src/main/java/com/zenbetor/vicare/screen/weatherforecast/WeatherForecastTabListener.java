/*
 * Turns tab selections in the weather forecast layout into forecast requests on the fragment's
 * presenter.
 */
package com.zenbetor.vicare.screen.weatherforecast;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.common.log.Logger;

import unnamed.StringBuilders;
import unnamed.WeatherForecastFragment;
import unnamed.WeatherForecastView;

public final class WeatherForecastTabListener implements TabLayout.OnTabSelectedListener {
    public final WeatherForecastFragment view;
    public final TabLayout tabLayout;

    public WeatherForecastTabListener(WeatherForecastFragment weatherForecastView, TabLayout tabLayout) {
        this.view = weatherForecastView;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        WeatherForecastView presenter = (WeatherForecastView) this.view.getPresenter();
        // The position is read from the TabLayout, not from the tab argument; 0 maps to TODAY and
        // 1 maps to NEXT_DAYS.
        int selectedTabPosition = this.tabLayout.getSelectedTabPosition();
        WeatherForecastTab selectedTab;
        if (selectedTabPosition != 0) {
            // Any other index, such as -1, which TabLayout reports when nothing is selected, is
            // logged with an IllegalArgumentException and falls back to SENSOR instead of
            // throwing.
            if (selectedTabPosition != 1) {
                String message = StringBuilders.concat(selectedTabPosition, "Unknown WeatherForecastTab index: ");
                Logger.logError("WeatherForecastTab", message, new IllegalArgumentException(message));
                selectedTab = WeatherForecastTab.SENSOR;
            } else {
                selectedTab = WeatherForecastTab.NEXT_DAYS;
            }
        } else {
            selectedTab = WeatherForecastTab.TODAY;
        }
        presenter.showForecast(selectedTab);
    }

    /**
     * Only selection changes start a request, so reselecting the tab already shown does not fetch
     * again.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
