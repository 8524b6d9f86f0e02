package com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone

import unnamed.ConfirmView
import unnamed.PresenterView4

/**
 * The optimisation-done step of the DIY heating curve flow: the fragment finishes the flow
 * (showDone) or opens the feedback page (showRetry); the presenter handles the feedback button and
 * declares doneClicked, which the fragment does not call (its done button calls showDone).
 */
interface HeatingCurveDiyOptimisationDoneContract {

    interface View : ConfirmView

    interface Presenter : PresenterView4 {
        fun doneClicked()

        fun onFeedbackClicked()
    }
}
