/*
 * Provides one shared three-argument function object that builds an EnergyAnalysisScreenModel from
 * a data-set result, a selected instant and time constraints, in that order. This lets the model's
 * constructor be passed wherever a Function3 is expected, with arity 3 matching the three
 * constructor parameters.
 */
package com.zenbetor.vicare.screen.analysis.energy.main

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.time.Instant
import java.util.Optional
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AnalysisDataSetResult

private class HemsEnergyDataAnalysisPresenterScreenState :
        FunctionReferenceImpl(3, HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel::class.java, "<init>", "<init>(Lcom/zenbetor/viconnect/logic/analysis/data/AnalysisDataSetResult;Ljava/util/Optional;Lcom/zenbetor/viconnect/logic/analysis/time/TimeConstraints;)V", 0),
        Function3<AnalysisDataSetResult, Optional<Instant>, TimeConstraints, Any?>
{
    /**
     * Arguments map by position onto the constructor, and the declared return type narrows the
     * interface's Any? result.
     */
    override fun invoke(dataSetResult: AnalysisDataSetResult, dataSelected: Optional<Instant>, timeConstraints: TimeConstraints): HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel {
        return HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel(dataSetResult, dataSelected, timeConstraints)
    }

    companion object {
        /**
         * A single instance is enough because invoke keeps no state between calls.
         */
        val instance = HemsEnergyDataAnalysisPresenterScreenState()
    }
}
