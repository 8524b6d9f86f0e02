/*
 * Network status listener that asks the news feed manager to refresh each time the reported status
 * is Connected; other statuses are ignored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl;

public final class NewsFeedNetworkListener implements NetworkManager.StatusListener {
    public final NewsFeedManagerImpl newsFeedManager;

    public NewsFeedNetworkListener(NewsFeedManagerImpl newsFeedManagerImpl) {
        this.newsFeedManager = newsFeedManagerImpl;
    }

    @Override
    public final void onNetworkStatusChanged(NetworkManager.Status status) {
        // getClass() throws NullPointerException for a null status before the comparison is made.
        status.getClass();
        if (status == NetworkManager.Status.Connected) {
            this.newsFeedManager.refresh();
        }
    }
}
