package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

/**
 * Every method is keyed by an id string and yields PastSevenDaysPercentageResult.
 */
public interface AnalysisDataRepository {
    SingleResult<PastSevenDaysPercentageResult> getAnalysisData(DomainAnalysisProperty property, String id);

    ObservableResult<PastSevenDaysPercentageResult> observeAnalysisData(String id);

    SingleResult<PastSevenDaysPercentageResult> loadAnalysisData(String id);

    SingleResult<PastSevenDaysPercentageResult> refreshAnalysisData(String id);

    ObservableResult<PastSevenDaysPercentageResult> observeAnalysisUpdates(String id);
}
