/*
 * Presents the event history screen. While started, it listens to NewsFeedManager, and on each
 * non-empty update it builds a list of today's date as a header followed by the events wrapped as
 * sortable items. onStart and onStop register and unregister the listener, so updates reach the
 * view only between them. Each section item is given a callback that records an analytics action.
 */
package com.zenbetor.vicare.screen.eventhistory

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.screen.newsfeed.NewsFeedEventItem
import unnamed.NewsfeedHeaderItem as NewsFeedHeaderItem
import com.zenbetor.vicare.screen.newsfeed.NewsFeedSectionItem
import com.zenbetor.vicare.screen.newsfeed.NewsFeedEventComparator
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.NewsFeedEventLocator
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.util.formatter.value.time.DateFormatting
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.NewsfeedEvent as NewsFeedEvent
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager
import com.xwray.groupie.Group
import javax.inject.Inject as Injectable
import java.util.Locale

class EventHistoryPresenter @Injectable constructor(
    private val installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: EventHistoryContract.View2,
    private val navigationManager: NavigationManager,
    private val newsFeedManager: NewsFeedManager,
    private val relativeTimeFormatter: RelativeTimeFormatter,
    private val newsFeedEventLocator: NewsFeedEventLocator,
    private val comparator: NewsFeedEventComparator
) : BasePresenter<EventHistoryContract.View2>(
    installationModelManager,
    connectionManager,
    view
), EventHistoryContract.Presenter, NewsFeedManager.NewsFeedListener {

    override fun getScreenName(): String =
        "newsfeed_history"

    private fun trackOpenEvent() {
        AnalyticsTracker.trackUserAction(
            "newsfeed_open_event",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.NotImplemented
        )
    }

    private fun showEventList(events: List<NewsFeedEvent>) {
        val header: String = DateFormatting.getCurrentDayAsString(HEADER_DATE_PATTERN)
        // Capitalises the first character, since the weekday name from the pattern may be lower
        // case in some locales; the rest is left unchanged.
        val todayString = header.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        val items = ArrayList<Group>()
        items.add(NewsFeedHeaderItem(todayString))
        items.addAll(
            events
                .map {
                    NewsFeedEventItem(it, relativeTimeFormatter, newsFeedEventLocator, installationModelManager)
                }
                .sortedWith(comparator)
                .mapIndexed { index, item -> NewsFeedSectionItem(item, index == events.lastIndex) { trackOpenEvent() } }
        )
        view.showEvents(items)
    }

    override fun onNewsFeedChanged(events: List<NewsFeedEvent>?, state: NewsFeedManager.State) {
        // Null or empty updates are ignored, so the view keeps the list it showed before; the
        // state argument is not used.
        if (events != null && events.isNotEmpty()) {
            showEventList(events)
        }
    }

    override fun navigateBack() {
        navigationManager.goBack()
    }

    /**
     * Paired with onStop; without the removal there, this presenter would keep receiving updates
     * and pushing them to a stopped view.
     */
    override fun onStart() {
        newsFeedManager.addListener(this)
    }

    override fun onStop() {
        newsFeedManager.removeListener(this)
    }

    override fun onInstallationSelected(installation: InstallationModel) {
        super.onInstallationSelected(installation)
    }

    companion object {
        /**
         * Full weekday name, day of month, full month name.
         */
        private const val HEADER_DATE_PATTERN = "EEEE, d MMMM"
    }
}
