/*
 * Forwards each change notification it receives as a MeasurementSettingsView listener to the news
 * feed manager by calling refresh2.
 */
package unnamed;

import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl;

public final class NewsFeedRefreshListener implements MeasurementSettingsView.Listener {
    public final NewsFeedManagerImpl newsFeedManager;

    public NewsFeedRefreshListener(NewsFeedManagerImpl newsFeedManager) {
        this.newsFeedManager = newsFeedManager;
    }

    @Override
    public final void onChanged() {
        this.newsFeedManager.refresh2();
    }
}
