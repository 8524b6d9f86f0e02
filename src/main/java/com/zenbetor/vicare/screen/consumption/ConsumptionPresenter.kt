/*
 * Loads and presents a consumption percentage. refresh queries the gateway source, fetches
 * analysis data for it, turns the result into screen arguments through the descriptor and hands
 * them to setupView, or calls showNoData on any error. setVisible instead re-renders the arguments
 * the presenter was built with.
 */
package com.zenbetor.vicare.screen.consumption

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

import unnamed.AnalysisDataRepository
import unnamed.BaseScreenPresenter
import unnamed.GatewayDeviceQuery
import unnamed.NavigationManager
import unnamed.PastSevenDaysPercentageResult
import unnamed.Refreshable

class ConsumptionPresenter(
    view: ConsumptionScreenView,
    navigation: NavigationManager,
    private val arguments: ConsumptionScreen.Arguments,
    internal val analysisProperty: DomainAnalysisProperty,
    internal val dataProvider: AnalysisDataRepository,
    private val navigator: ConsumptionScreenDescriptor,
    private val source: GatewayDeviceQuery,
) : BaseScreenPresenter<ConsumptionScreenView>(view), Refreshable {

    override fun getTitle(): String = arguments.tracking.screenEventKey

    fun setupView(arguments: ConsumptionScreen.Arguments) = when (arguments) {
        is ConsumptionScreen.Arguments.WithPercentage -> view.showConsumption(arguments)
        is ConsumptionScreen.Arguments.MissingData -> view.showDataNotReady()
    }

    /**
     * The cast inside the map throws for any other result type, and RxJava routes that to the
     * error consumer, so the view shows its error state. withProgressBar wraps the whole load, and
     * disposeOnStop ties the subscription to the screen's stop.
     */
    override fun refresh() {
        source.getFlattenedSource()
            // Assumption: what the query emits is not shown to be the installation id; open.
            .flatMapSingle { gateway -> dataProvider.getAnalysisData(analysisProperty, gateway as String) }
            .let { single ->
                io.reactivex.internal.operators.single.SingleMap(single) { data ->
                    navigator.createArguments((data as PastSevenDaysPercentageResult).value)
                }
            }
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<ConsumptionScreen.Arguments>().apply {
                    addSuccessConsumer(::setupView)
                    addErrorConsumer { view.showNoData() }
                    addDisposableConsumer(::disposeOnStop)
                },
            )
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)

        // Each visibility change renders the constructor arguments, not any result loaded by
        // refresh.
        setupView(arguments)
    }
}
