package com.zenbetor.vicare.screen.monetization.vicareplus

import com.zenbetor.vicare.common.mvp.MvpView
import model.FeatureItem
import model.PlanItem
import unnamed.PresenterView4

/**
 * The ViCare Plus screen: the presenter loads the plans and tells the view which plan is
 * selected; the view reports taps on plans, features and the subscribe, FAQ and feedback buttons.
 */
interface VicarePlusContract {

    /** The screen's view: VicarePlusPresenter drives it (its progress through MvpView.setLoading), VicarePlusFragment implements it. */
    interface View2 : MvpView {
        fun setPlans(plans: List<PlanItem>)

        /** immediate: jump to the plan's card instead of scrolling to it. */
        fun setPlan(plan: PlanItem, immediate: Boolean)

        fun showUnavailableFeatureDetails(feature: FeatureItem)

        fun showError(show: Boolean)
    }

    interface Presenter : PresenterView4 {
        val analyticsScreenName: String

        /** The view is shown again (after a pause): the plans are reloaded. */
        fun onViewResumed()

        fun onPlanSelected(id: String)

        fun onSelectSavingAssistant()

        fun onSubscribeClicked()

        fun onFeatureClicked(feature: FeatureItem)

        fun onFaqClicked()

        fun onFeedbackClicked()
    }
}
