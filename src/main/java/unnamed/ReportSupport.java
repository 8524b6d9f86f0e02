/*
 * View contract for setting up reports, where properties and tags can be added, tags listed or
 * checked, and report categories switched on or off; the tag list comes back as a raw ArrayList.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;

import java.util.ArrayList;

public interface ReportSupport extends PresenterView4, UpdateCallback {

  void addProperty(AnalysisProperty property);

  ArrayList getTags();

  boolean hasTag(ReportTag tag);

  void addTag(ReportTag tag);

  void enableCategory(SupportedReportCategory category);

  void disableCategory(SupportedReportCategory category);
}
