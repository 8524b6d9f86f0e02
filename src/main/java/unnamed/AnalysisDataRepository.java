/*
 * Declares access to seven-day percentage comparison results keyed by an id. Single methods give
 * one-shot results for electricity, gas or a chosen DomainAnalysisProperty, and Observable methods
 * give electricity and gas streams that can emit repeatedly.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Observable;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

public interface AnalysisDataRepository {
    Single<PastSevenDaysPercentageResult> getAnalysisData(DomainAnalysisProperty property, String id);

    Observable<PastSevenDaysPercentageResult> observeElectricityPastSevenDaysComparison(String id);

    Single<PastSevenDaysPercentageResult> getGasPastSevenDaysComparison(String id);

    Single<PastSevenDaysPercentageResult> getElectricityPastSevenDaysComparison(String id);

    Observable<PastSevenDaysPercentageResult> observeGasPastSevenDaysComparison(String id);
}
