/*
 * View contract for a report screen. A presenter uses it to add report tags and categories, show a
 * property or an empty state, and query the tags already present.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;

import java.util.ArrayList;

public interface ReportScreen extends PresenterView4 {

    void addReportTag(ReportTag tag);

    void showProperty(AnalysisProperty property);

    boolean hasReportTag(ReportTag tag);

    void addCategory(SupportedReportCategory category);

    void removeCategory(SupportedReportCategory category);

    void showEmptyState();

    /**
     * Returns a raw ArrayList, so callers must cast the elements themselves.
     */
    ArrayList getReportTags();
}
