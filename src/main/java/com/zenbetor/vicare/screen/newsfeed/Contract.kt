package com.zenbetor.vicare.screen.newsfeed

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import unnamed.NewsFeedView2
import unnamed.PresenterView4
import unnamed.SmartNote

/**
 * The news feed screen (the main shell's Messages tab, NewsFeedFragment): the presenter filters the
 * smart notes by notification level and opens the event history; the view shows the notes, the
 * per-level counts and the selected level. The presenter is NewsFeedPresenter,
 * which drives its view through NewsFeedView2; this view adds the members NewsFeedFragment shows them with.
 */
interface Contract {

    /** The screen's view: NewsFeedFragment implements it. */
    interface View2 : NewsFeedView2 {
        fun setFilterCounts(all: Int, errors: Int, warnings: Int, info: Int)

        /** Whether the event history can be opened. */
        fun setFilterEnabled(canFilter: Boolean)

        fun setErrorBannerVisible(visible: Boolean)

        fun showSmartNotes(smartNotes: List<SmartNote>)

        fun showLoading(loading: Boolean)

        fun updateSelectedLevel(level: NotificationLevel?)
    }

    /** The screen's presenter: NewsFeedPresenter implements it. */
    interface Presenter : PresenterView4 {
        /** A null level shows all notes. */
        fun setNotificationLevel(level: NotificationLevel?)

        fun openEventHistory()
    }
}
