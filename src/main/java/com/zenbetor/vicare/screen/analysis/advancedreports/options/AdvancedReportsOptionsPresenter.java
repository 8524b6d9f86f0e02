package com.zenbetor.vicare.screen.analysis.advancedreports.options;

import unnamed.PresenterView4;

/**
 * Presenter of the advanced reports options screen (AdvancedReportsOptionsFragment, opened from
 * the advanced reports page's options action): the data series configuration row opens the data
 * series configuration screen. unnamed.DataSeriesConfigurationPresenter2 implements it.
 */
public interface AdvancedReportsOptionsPresenter extends PresenterView4 {

    void onSeriesConfigurationClicked();
}
