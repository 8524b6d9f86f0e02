/*
 * Presents the news feed screen by merging smart notes from the repository with news feed events
 * from NewsFeedManager. onStart subscribes a debounced relay to view.setItems, registers the
 * status and feed listeners, starts a fetch, and re-reads notes on each repository update; onStop
 * unregisters the listeners. refreshItems and onNewsFeedChanged share the notes, newsFeedItems,
 * state and notificationLevel fields, and both end in updateEmptyState. Each subscription's
 * disposable is handed to disposeOnStop.
 */
package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.newsfeed.Contract
import com.zenbetor.vicare.screen.newsfeed.NewsFeedScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler

class NewsFeedPresenter(
    private val connectionManager: ConnectionManager,
    private val navigationManager: NavigationManager,
    view: NewsFeedView2,
    private val newsFeedManager: NewsFeedManager,
    private val smartNoteRepository: ActionHandler2,
    private val popupController: PopupNotificationRepository,
    private val resourceProvider: FeatureFlagManager,
    private val scheduler: Scheduler
) : AbstractScreenPresenter<NewsFeedView2>(view), PopupListener, NewsFeedManager.NewsFeedListener,
    ConnectionManager.StatusListener, Contract.Presenter {

    /**
     * Null means no level filter, so showLevel and refreshItems push the full notes list.
     */
    private var notificationLevel: NotificationLevel? = null
    /**
     * Snapshot of smartNoteRepository.smartNotes, taken only in refreshItems; the filter counts
     * and the relay output are computed from it.
     */
    private var notes: List<SmartNote> = emptyList()
    /**
     * Last feed state from onNewsFeedChanged; updateEmptyState shows the filters while it is
     * Downloading.
     */
    private var state: NewsFeedManager.State = NewsFeedManager.State.None
    /**
     * A BehaviorRelay keeps the latest list, so the subscription made in onStart receives the last
     * pushed list right away.
     */
    private val notesRelay = BehaviorRelay.create<List<SmartNote>>()

    override fun getTitle(): String = "newsfeed"

    override fun showLevel(level: NotificationLevel?) {
        notificationLevel = level
        view.setLevel(notificationLevel)
        // Filters only the current snapshot: with level Error and notes [Error, Info, Error], the
        // relay gets the two Error notes. Notes read later are filtered again in refreshItems.
        notesRelay.accept(if (notificationLevel != null) notes.filter { it.level == notificationLevel } else notes)
    }

    override fun onStart() {
        super.onStart()

        val notesObserver = SafeObservableObserver<List<SmartNote>>()
        notesObserver.addDisposableConsumer(::disposeOnStop)
        notesObserver.addNextConsumer { newNotes -> view.setItems(newNotes) }
        // Lists pushed within 50 ms of each other on the given scheduler, such as showLevel
        // followed by a refresh, reach view.setItems only as the last one.
        notesRelay
            .debounce(50, TimeUnit.MILLISECONDS, scheduler)
            .subscribe(notesObserver)

        // These registrations are undone in onStop, so start and stop calls must stay paired.
        connectionManager.addStatusListener(this)
        newsFeedManager.addListener(this)

        val loadObserver = SafeSingleObserver<Any>()
        loadObserver.addDisposableConsumer(::disposeOnStop)
        // The fetch result has no consumer; the list is refreshed through the updates stream
        // below.
        smartNoteRepository.fetch().subscribe(loadObserver)

        val updateObserver = SafeObservableObserver<Any>()
        updateObserver.addDisposableConsumer(::disposeOnStop)
        // Each update event re-reads the notes with the current connection status.
        updateObserver.addNextConsumer { refreshItems(connectionManager.status) }
        smartNoteRepository.updates().subscribe(updateObserver)

        val popupObserver = SafeObservableObserver<PopupNotification.FilterChange>()
        popupObserver.addDisposableConsumer(::disposeOnStop)
        popupObserver.addNextConsumer { view.showPopup(it, it.filter) }
        // Keeps only FilterChange popups whose filter is non-null, so showPopup always gets a
        // filter.
        popupController.getNotifications(PopupNotification::class.java)
            .filter { it is PopupNotification.FilterChange }
            .map { it as PopupNotification.FilterChange }
            .filter { it.filter != null }
            .subscribe(popupObserver)
        view.setEmptyVisible(true)
        view.setLevel(notificationLevel)
    }

    override fun onStop() {
        connectionManager.removeStatusListener(this)
        newsFeedManager.removeListener(this)
        view.setEmptyVisible(false)
        super.onStop()
    }

    private fun refreshItems(status: ConnectionManager.Status) {
        notes = smartNoteRepository.smartNotes
        updateEmptyState(status)
        // Counts ignore notificationLevel: notes [Error, Warning, Error] give ALL 3, ERRORS 2,
        // WARNINGS 1, INFO 0 and TIPS 0.
        view.setFilters(
            mapOf(
                NewsFeedScreen.Filter.ALL to notes.size,
                NewsFeedScreen.Filter.ERRORS to notes.count { it.level == NotificationLevel.Error },
                NewsFeedScreen.Filter.WARNINGS to notes.count { it.level == NotificationLevel.Warning },
                NewsFeedScreen.Filter.INFO to notes.count { it.level == NotificationLevel.Info },
                NewsFeedScreen.Filter.TIPS to notes.count { it.level == NotificationLevel.Tip }
            )
        )
        // While the status is InstallationResuming the relay is not fed, so the list keeps its
        // previous contents and updateEmptyState runs a second time.
        when (status) {
            ConnectionManager.Status.InstallationResuming -> updateEmptyState(status)
            else -> notesRelay.accept(if (notificationLevel != null) notes.filter { it.level == notificationLevel } else notes)
        }
        // The refreshing indicator follows the feature flag value, not the load state.
        view.setRefreshing(
            resourceProvider.getBooleanValue(
                Feature2.ClimateControlTipsFeature.CLIMATE_CONTROL_TIPS
            )
        )
    }

    private fun updateEmptyState(status: ConnectionManager.Status) {
        // Visibility changes only when both notes and feed events are empty; otherwise the last
        // visibility stays.
        if (notes.isEmpty() && newsFeedItems.isEmpty()) {
            view.setFilterVisible(state == NewsFeedManager.State.Downloading || status == ConnectionManager.Status.InstallationResuming)
        }
    }

    /** Contract.Presenter's level filter: the level is shown as by showLevel. */
    override fun setNotificationLevel(level: NotificationLevel?) = showLevel(level)

    /** Contract.Presenter's event history: opened as by hideAll. */
    override fun openEventHistory() = hideAll()

    override fun hideAll() {
        val activityProvider = navigationManager.activityProvider
        // The cast runs only after an is-check on the current activity; any other activity logs a
        // navigation failure instead.
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).replaceFragment(EventHistoryFragment(), "EventHistoryFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun onStatusChanged(status: ConnectionManager.Status) {
        refreshItems(status)
    }

    override fun showPopup(notification: PopupNotification) {
        // Acknowledging a popup removes it from the popup repository.
        popupController.removeNotification(notification)
    }

    /**
     * Never null: onNewsFeedChanged maps a null list to empty.
     */
    private var newsFeedItems: List<NewsfeedEvent> = emptyList()

    override fun onNewsFeedChanged(news: List<NewsfeedEvent>?, state: NewsFeedManager.State) {
        // A null or empty news list hides the header.
        view.setHeaderVisible(!news.isNullOrEmpty())
        newsFeedItems = news.orEmpty()
        this.state = state
        updateEmptyState(connectionManager.status)
    }

}
