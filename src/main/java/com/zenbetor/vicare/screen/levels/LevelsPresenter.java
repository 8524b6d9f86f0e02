/*
 * A levels bottom-sheet presenter that returns a fixed title key and reports a screen view when
 * the configuration's tracking has a name. On every visibility change, it pushes the configured
 * title, an optional selected level and the level items to the view.
 */
package com.zenbetor.vicare.screen.levels;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.LevelsPresenterContract;
import unnamed.LevelsView;

public final class LevelsPresenter extends AbstractScreenPresenter<LevelsView> implements LevelsPresenterContract {
    public final LevelsBottomSheetFragment.Configuration configuration;

    public final String title;

    public LevelsPresenter(LevelsView levelsView, LevelsBottomSheetFragment.Configuration configuration) {
        super(levelsView);
        this.configuration = configuration;
        // A fixed string key, separate from configuration.title, which is what the view actually
        // displays.
        this.title = "room_settings_co2_target_value_legend";
    }

    @Override
    public final String getLevelsTitle() {
        return this.title;
    }

    @Override
    public final void trackLevelsView() {
        String str = this.configuration.tracking.screenName;
        if (str != null) {
            AnalyticsTracker.trackScreen(str, null);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        LevelsView levelsView = this.view;
        LevelsBottomSheetFragment.Configuration configuration = this.configuration;
        // This runs on every visibility change, so the title, selection and levels are pushed
        // again each time, in this order.
        levelsView.showTitle(configuration.title);
        Number selectedLevel = configuration.selectedLevel;
        // A null selection sends no selection at all; otherwise the value is narrowed with
        // intValue, so 3.7 would become 3.
        if (selectedLevel != null) {
            levelsView.onLevelSelected(selectedLevel.intValue());
        }
        levelsView.showLevels(configuration.levelsItems);
    }
}
