package com.zenbetor.vicare.screen.analysis.smartclimatesavings

/**
 * Contract of the smart climate savings screen: the view shows the savings percentage or an
 * error, the presenter takes the toolbar's back click and the error's details click.
 */
interface SmartClimateSavingsScreen {

    interface View {

        /** Hides the data and shows the error layout. */
        fun showError()

        /** Shows the data with the given savings percentage. */
        fun showSavings(percentages: Float)

        /** Shows or removes the toolbar's back button. */
        fun setBackButtonVisible(visible: Boolean)
    }

    interface Presenter {

        fun onNavigateBackClick()

        fun onDetailsClick()
    }
}
