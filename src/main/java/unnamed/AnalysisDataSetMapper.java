/*
 * Maps an RxJava value through one of two fixed operations chosen by kind, using three captured
 * objects whose types depend on that kind. Kind 0 filters an incoming analysis data set, while
 * every other kind ignores the input and runs a tracked feature task through the captured
 * FeatureManager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import java.util.List;
import io.reactivex.functions.Function;

public final class AnalysisDataSetMapper implements Function {

    public final Object first;

    public final Object second;

    public final Object third;

    // selects which mapping is applied
    public final int kind;

    public AnalysisDataSetMapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                DemoBackendClient backendClient = (DemoBackendClient) first;
                LocalDateRange range = (LocalDateRange) second;
                List l = (List) third;
                AnalysisDataSet dataSet = (AnalysisDataSet) input;

                // The range start and end bound the filter, the resolution comes from the last
                // timeseries entry, and all three adjust options are false; an empty timeseries
                // list makes last throw NoSuchElementException.
                return backendClient.filterAnalysisData(dataSet, range.getStart(), range.getEnd(),
                        kotlin.collections.CollectionsKt.last(dataSet.getTimeseries()).getResolution(), l, new DemoAdjustAnalysisDataOptions(false, false, false));

            default:
                FeatureManager featureManager = (FeatureManager) first;
                String s = (String) second;
                FeaturePattern key4 = (FeaturePattern) third;

                return featureManager.runAndTrack(new MultiTaskCallable2(featureManager, s, key4, 1));
        }
    }
}
