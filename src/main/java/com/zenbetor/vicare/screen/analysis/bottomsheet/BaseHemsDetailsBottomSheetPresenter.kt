/*
 * Base presenter for HEMS detail bottom sheets. On creation it takes the first data-set result
 * from the subclass's stream, turns it into data points through prepareSections2, and passes them
 * to the view's onQuantitiesChanged. Subscriptions are collected in a CompositeDisposable that is
 * cleared on destroy. combineSections is a shared helper that turns section prototypes into pill
 * items.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalysisDataSetResult
import unnamed.DataPoint
import unnamed.EnergyItemPrototype
import unnamed.QuantityListener

abstract class BaseHemsDetailsBottomSheetPresenter<T : QuantityListener>(
        view: T
) : AbstractScreenPresenter<T>(view), Disposables {

    override val disposables = CompositeDisposable()

    companion object {

        @JvmStatic
        fun combineSections(
                sections: List<EnergyItemPrototype>,
                dataSet: AnalysisDataSet,
                showUnknown: Boolean
        ): ArrayList<DataPoint> {
            return ArrayList(sections.mapNotNull {
                // With showUnknown true, mandatory or valued sections show their value. With it
                // false, every kept section gets a null value, so even known values are hidden.
                // Optional sections without a value are dropped in both cases.
                when {
                    showUnknown && (it.isMandatory || it.getValue(dataSet) != null) -> it.toPillItem(
                            it.property.getUnitForSet(dataSet), it.getValue(dataSet)
                    )
                    !it.isMandatory && it.getValue(dataSet) == null -> null
                    else -> it.toPillItem(it.property.getUnitForSet(dataSet), null)
                }
            })
        }
    }

    abstract fun getDataSetResources(): Observable<AnalysisDataSetResult>

    /**
     * Prepare the dataset as a list of prototypes to display in the bottom sheet.
     */
    abstract fun prepareSections2(dataSet: AnalysisDataSet): List<*>

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the subscription added in onCreate, so a result arriving later is not delivered
        // to the view.
        disposables.clear()
    }

    override fun onCreate(screenIsRestored: Boolean) {
        super.onCreate(screenIsRestored)

        getDataSetResources()
                .map(AnalysisDataSetResult::dataSetResource)
                .case(
                    { Single.just(emptyList<ArrayList<DataPoint>>()) }
                ) {
                    map(HemsDetailsListMapper(this@BaseHemsDetailsBottomSheetPresenter::prepareSections2))
                }
                .firstOrError()
                .subscribe(
                        SafeSingleObserver<List<DataPoint>>().apply {
                            addDisposableConsumer(disposables::add)
                            addSuccessConsumer(view::onQuantitiesChanged)
                        }
                )
    }
}
