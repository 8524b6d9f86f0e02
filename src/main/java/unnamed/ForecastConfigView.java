/*
 * Presenter view for forecast configuration that shows a summary category or an empty state and
 * can dismiss itself.
 */
package unnamed;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;

public interface ForecastConfigView extends PresenterView4 {
   void showSummaryCategory(Configuration.SummaryCategory category);

   void dismiss();

   void showEmptyState();
}
