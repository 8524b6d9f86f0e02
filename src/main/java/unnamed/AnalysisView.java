/*
 * Contract for an analysis screen: action callbacks (back, show, refresh, share, export, done,
 * reset) and setters for the time range, resolution, analysed property and chart type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;

import java.util.Date;

public interface AnalysisView extends PresenterView4 {

    void onBack();
    void onShow();
    void onRefresh();
    void onShare();
    void onExport();

    void setTimeRange(Date date, long millis);

    void setResolution(Resolution resolution);
    void setProperty(AnalysisProperty property);
    void setChartType(ChartTypeSelection selection);

    void onDone();
    void onReset();
}
