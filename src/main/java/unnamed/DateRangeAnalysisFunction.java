/*
 * Function object that either narrows an AnalysisDataSet to a date range or fetches a consolidated
 * analysis for a SystemConsolidatorSource. Which one it does depends on the constructor that built
 * it. Each constructor stores a mode (0 or 1) and puts its two differently typed inputs into the
 * shared Object fields first and second. invoke switches on mode and casts those fields back to
 * the types that constructor stored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class DateRangeAnalysisFunction implements Function1 {
    /**
     * 0 selects the filtering branch in invoke. Any other value, here only 1, selects the
     * consolidated fetch.
     */
    public final int mode;
    /**
     * Holds the AtomicBoolean in mode 0 and the AnalysisDataSource3 in mode 1, while second holds
     * the client or the String. mode, first and second must come from the same constructor or the
     * casts in invoke fail.
     */
    public final Object first;
    public final Object second;
    public final LocalDateRange dateRange;
    public final Resolution resolution;
    public final List items;

    public DateRangeAnalysisFunction(AtomicBoolean atomicBoolean, DemoBackendClient demoBackendClient, LocalDateRange localDateRange, Resolution resolution, List list) {
        mode = 0;
        this.first = atomicBoolean;
        this.second = demoBackendClient;
        dateRange = localDateRange;
        this.resolution = resolution;
        items = list;
    }

    public DateRangeAnalysisFunction(AnalysisDataSource3 analysisDataSource3, String str, ArrayList arrayList, Resolution resolution, LocalDateRange localDateRange) {
        mode = 1;
        this.first = analysisDataSource3;
        this.second = str;
        items = arrayList;
        this.resolution = resolution;
        this.dateRange = localDateRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                AnalysisDataSet analysisDataSet = (AnalysisDataSet) obj;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                DemoBackendClient demoBackendClient = (DemoBackendClient) this.second;
                analysisDataSet.getClass();
                // The flag is read on each call, not at construction, so setting it later changes
                // later results. When it is false the input set is returned unchanged.
                if (atomicBoolean.get()) {
                    LocalDate localDate = dateRange.getStart();
                    LocalDate localDate2 = dateRange.getEnd();
                    return demoBackendClient.filterAnalysisData(analysisDataSet, localDate, localDate2, resolution, items, new DemoAdjustAnalysisDataOptions(false, false, true));
                }
                return analysisDataSet;
            default:
                AnalysisDataSource3 analysisDataSource3 = (AnalysisDataSource3) this.first;
                String str = (String) this.second;
                ArrayList arrayList = (ArrayList) items;
                SystemConsolidatorSource systemConsolidatorSource = (SystemConsolidatorSource) obj;
                // getClass() only forces a NullPointerException for a null source before its id is
                // read.
                systemConsolidatorSource.getClass();
                return analysisDataSource3.fetchConsolidatedAnalysis(str, systemConsolidatorSource.id, arrayList, resolution, dateRange);
        }
    }
}
