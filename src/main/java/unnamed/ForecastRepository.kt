package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints

interface ForecastRepository {
    fun fetchForecast(gatewayId: String): RxSingle<PercentageResult>

    fun fetchPercentage(gatewayId: String): RxSingle<PercentageResult>

    fun fetchWithFilter(gatewayId: String, filters: Set<*>): RxSingle<*>

    fun isAvailable(gatewayId: String): RxSingle<Boolean>

    fun isEnabled(gatewayId: String): RxSingle<Boolean>

    fun isSupported(gatewayId: String): RxSingle<Boolean>

    fun observeForecast(gatewayId: String): RxObservable<PercentageResult>

    fun observePercentage(gatewayId: String): RxObservable<PercentageResult>

    /**
     * Pairs a data set with its time constraints; two instances are equal only when both fields
     * are equal.
     */
    class ForecastData(val analysisDataSet: AnalysisDataSet, val timeConstraints: TimeConstraints) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ForecastData) {
                return false
            } else return analysisDataSet == other.analysisDataSet && timeConstraints == other.timeConstraints
        }

        override fun hashCode(): Int {
            // The 31 multiplier makes the hash depend on field order, and equal instances always
            // hash alike.
            return 31 * analysisDataSet.hashCode() + timeConstraints.hashCode()
        }

        override fun toString(): String {
            return "ForecastData(analysisDataSet=$analysisDataSet, timeConstraints=$timeConstraints)"
        }
    }
}
