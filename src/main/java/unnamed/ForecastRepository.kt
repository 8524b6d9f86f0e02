/*
 * Declares, per gateway id, the reactive reads of forecast and percentage results. One-shot Single
 * calls and continuous Observable streams sit side by side for each result. There are three
 * Boolean checks (available, enabled, supported), and one fetch narrowed by a set of domain
 * properties. ForecastData pairs an analysis data set with its time constraints as a value object,
 * so two instances built from equal parts compare equal and hash alike.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import io.reactivex.Observable
import io.reactivex.Single

interface ForecastRepository {
    fun fetchForecast(gatewayId: String): Single<PercentageResult>

    fun fetchPercentage(gatewayId: String): Single<PercentageResult>

    /**
     * Returns Single<*> rather than a typed result, so callers must cast the emitted value to
     * whatever the implementation produces.
     */
    fun fetchWithFilter(gatewayId: String, filters: Set<DomainAnalysisProperty>): Single<*>

    fun isAvailable(gatewayId: String): Single<Boolean>

    fun isEnabled(gatewayId: String): Single<Boolean>

    fun isSupported(gatewayId: String): Single<Boolean>

    fun observeForecast(gatewayId: String): Observable<PercentageResult>

    fun observePercentage(gatewayId: String): Observable<PercentageResult>

    /**
     * Equality is structural over both fields, which lets ForecastData be used as a map key or in
     * distinct filtering.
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
            // The usual 31-multiplier combination: with part hashes 2 and 5 the result is 31·2+5 =
            // 67, so swapping the parts gives a different hash.
            return 31 * analysisDataSet.hashCode() + timeConstraints.hashCode()
        }

        override fun toString(): String {
            return "ForecastData(analysisDataSet=$analysisDataSet, timeConstraints=$timeConstraints)"
        }
    }
}
