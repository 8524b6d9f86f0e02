package com.zenbetor.vicare.screen.analysis.advancedreports.options;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View of the advanced reports options screen (AdvancedReportsOptionsFragment). Its presenter
 * only navigates and calls nothing on it.
 */
public interface AdvancedReportsOptionsView extends MvpView {
}
