/*
 * Presents a bottom-sheet list of options taken from a Configuration. The screen name and the
 * optional tracking event come from its tracking part. The title and items are pushed to the view
 * once the view is ready, and each clicked item is handed straight back to the view as the chosen
 * option.
 */
package com.zenbetor.vicare.view.bottomsheet.optionlist;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.util.List;

import unnamed.HelpItem;
import unnamed.ListPresenter;
import unnamed.OptionListView;

public final class OptionListPresenter extends AbstractScreenPresenter<OptionListView> implements ListPresenter {
    public final OptionListBottomSheetFragment.Configuration configuration;

    public final String key;

    public OptionListPresenter(OptionListBottomSheetFragment.Configuration config,
            OptionListView view) {
        super(view);
        // Both arguments are null-checked with getClass(), which throws NullPointerException on
        // null, after the superclass constructor has already received the view.
        config.getClass();
        view.getClass();
        this.configuration = config;
        this.key = config.tracking.screenName;
    }

    @Override
    public final String getScreenName() {
        return this.key;
    }

    @Override
    public final void onTrackScreen() {
        String trackingName = this.configuration.tracking.trackingEvent;
        if (trackingName != null) {
            AnalyticsTracker.track(trackingName);
        }
    }

    @Override
    public final void onItemClicked(HelpItem item) {
        view.onOptionSelected(item);
    }

    @Override
    public final void onViewReady(boolean firstRun) {
        super.onViewReady(firstRun);
        OptionListView listView = this.view;
        listView.setTitle(this.configuration.title);
        listView.setItems((List<? extends HelpItem>) (List) this.configuration.items);
    }
}
