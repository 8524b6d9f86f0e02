/*
 * View contract for a news feed: callers toggle the empty state, filter area, header and refresh
 * indicator, set an integer per filter, the list of smart notes and the notification level, and
 * show a filter-change popup at an index.
 */
package unnamed;

import com.zenbetor.vicare.screen.newsfeed.NewsFeedScreen;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import java.util.List;
import java.util.Map;

public interface NewsFeedView2 extends ComposedContract {
    void setEmptyVisible(boolean visible);

    void setFilterVisible(boolean visible);

    void setFilters(Map<NewsFeedScreen.Filter, Integer> map);

    void setHeaderVisible(boolean visible);

    void setItems(List<? extends SmartNote> smartNoteList);

    void setLevel(NotificationLevel notificationLevel);

    void setRefreshing(boolean refreshing);

    void showPopup(PopupNotification.FilterChange popup, int index);
}
