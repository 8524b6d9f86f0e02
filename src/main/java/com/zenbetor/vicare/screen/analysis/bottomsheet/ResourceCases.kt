package com.zenbetor.vicare.screen.analysis.bottomsheet

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.DataPoint
import unnamed.Resource

/**
 * Turns each loaded data set into the bottom sheet's rows: a success goes through [onSuccess], a
 * failure gives what [onFailure] returns, and a resource still loading emits nothing. The rows are
 * the AnalysisItems prepareSections2 builds; they are typed as the presenter's observer reads them.
 */
@Suppress("UNCHECKED_CAST")
internal fun Observable<Resource<AnalysisDataSet>>.case(
    onFailure: () -> Single<*>,
    onSuccess: Single<AnalysisDataSet>.() -> Single<*>,
): Observable<List<DataPoint>> = flatMap { resource ->
    when (resource) {
        is Resource.Success -> Single.just(resource.data).onSuccess().toObservable()
        is Resource.Failure -> onFailure().toObservable()
        is Resource.Loading -> Observable.empty()
    } as Observable<List<DataPoint>>
}
