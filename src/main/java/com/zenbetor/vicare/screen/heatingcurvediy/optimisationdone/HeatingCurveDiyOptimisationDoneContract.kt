package com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone

import unnamed.ConfirmView
import unnamed.PresenterView4

/**
 * The optimisation-done step of the DIY heating curve flow: the fragment finishes the flow
 * (showDone) or opens the feedback page (showRetry); the presenter handles the done and feedback buttons.
 */
interface HeatingCurveDiyOptimisationDoneContract {

    interface View : ConfirmView

    interface Presenter : PresenterView4 {
        fun doneClicked()

        fun onFeedbackClicked()
    }
}
