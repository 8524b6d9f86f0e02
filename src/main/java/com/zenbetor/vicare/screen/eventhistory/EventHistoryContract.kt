package com.zenbetor.vicare.screen.eventhistory

import com.xwray.groupie.Group
import com.zenbetor.vicare.common.mvp.MvpView
import unnamed.PresenterView4

/**
 * The event history screen: the presenter lists the news feed events under today's date header,
 * newest first by the comparator it is given; the view shows the list and reports going back.
 */
interface EventHistoryContract {

    /** The screen's view: EventHistoryPresenter drives it. */
    interface View2 : MvpView {
        /** The header item first, then one section item per event. */
        fun showEvents(items: List<Group>)
    }

    /** The screen's presenter: EventHistoryPresenter implements it. */
    interface Presenter : PresenterView4 {
        fun navigateBack()
    }
}
