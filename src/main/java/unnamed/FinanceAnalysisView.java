/*
 * Contract for a finance analysis view that selects time frames, receives updates, shows picked
 * items, sets expandable state and handles notification links.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisScreen;
import com.zenbetor.vicare.view.expandable.ExpandableListWidget;

public interface FinanceAnalysisView extends TimeFrameSelector, UpdateCallback {
  void showItems(PickedPropertyItem type);

  void setExpandableState(ExpandableListWidget.State state);

  void onNotificationLinkClick(FinanceAnalysisScreen.NotificationLinkType linkType);
}
