/*
 * Loads the savings tips for the chosen category and pushes them to the view. onClose marks the
 * presenter as started and loads at once; after that, each category change reloads, until
 * onRefresh turns this off and cancels pending loads. recalculate picks a data-source call for the
 * category, maps its result through the mapper and subscribes with an observer that registers into
 * the shared CompositeDisposable.
 */
package com.zenbetor.vicare.view.savings.tip

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.view.savings.tip.SavingsTipsScreen.Category
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import unnamed.ColorPalette as ResourceFacade
import unnamed.SavingsTipsCallbacks
import com.zenbetor.vicare.view.savings.tip.SavingsTipsMapper
import unnamed.SavingsTipsView

class SavingsTipsPresenter(
        val view: SavingsTipsView,
        private val dataSource: ResourceFacade,
        private val mapper: SavingsTipsMapper,
        var category: Category
) : SavingsTipsCallbacks {

    /**
     * Before onClose, or after onRefresh, a category change is only stored and not loaded.
     */
    private var started = false
    private val disposables = CompositeDisposable()

    override fun onRefresh() {
        started = false
        // clear disposes in-flight loads so their results never reach the view, but the container
        // stays usable for later loads.
        disposables.clear()
    }

    override fun onClose() {
        started = true
        recalculate()
    }

    override fun onTipSelected(tipItem: SavingsTipItem) {
        AnalyticsTracker.trackEvent("savings_tip_readmore_clicked")
        view.onTipSelected(tipItem)
    }

    override fun onCategorySelected(category: Category) {
        this.category = category
        if (started) recalculate()
    }

    fun recalculate() {
        // As a when expression this must stay exhaustive, so a new Category needs its own branch
        // here.
        val resource = when (category) {
            Category.Other -> dataSource.background()
            Category.Geofencing -> dataSource.secondary()
            Category.OpenWindowDetection -> dataSource.surface()
            Category.Dhw -> dataSource.primary()
            Category.HeatingSavings -> dataSource.tertiary()
        }
        val single = resource.map(mapper) as Single<List<SavingsTipItem>>
        val observer = SafeSingleObserver<List<SavingsTipItem>>()
        // Registering the subscription here is what lets onRefresh cancel it.
        observer.addDisposableConsumer(disposables::add)
        // Tips make the widget visible; an empty list hides it and clears any previous tips.
        observer.addSuccessConsumer { if (it.isEmpty()) { view.showEmpty(); view.setTips(emptyList()) } else { view.setTips(it); view.hideTips() } }
        // A failed load is shown the same way as an empty result.
        observer.addErrorConsumer { view.showEmpty(); view.setTips(emptyList()) }
        single.subscribe(observer)
    }
}
