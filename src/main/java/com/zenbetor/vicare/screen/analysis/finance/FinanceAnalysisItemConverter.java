/*
 * Maps each analysis item of the finance screen to the list row that displays it. The incoming
 * view is cast to FinanceAnalysisView. Rows that react to the user get callback objects bound to
 * that view, so taps and selections go back to view methods such as setTimeFrame or
 * onDateSelected. Items with no interaction are just wrapped in their row type, and unmatched item
 * types go to a Diagnostics call.
 */
package com.zenbetor.vicare.screen.analysis.finance;

import unnamed.DeferredInitAction;
import unnamed.FinanceChartItem;
import unnamed.NotificationsItem;
import unnamed.WarningChartListItem;
import unnamed.TimeFrameCallback;
import unnamed.TimeFrameItem;
import unnamed.TimeFrameItem3;
import unnamed.WarningItem;
import unnamed.BenefitFromPvItem;
import unnamed.WarningListItem;
import unnamed.ContentView;
import unnamed.LoadingListItem;
import unnamed.BenefitListItem;
import unnamed.NodeFactory;
import unnamed.Diagnostics;
import unnamed.LoadingItem;
import unnamed.DividerItem2;
import unnamed.PropertySelectorItem;
import unnamed.AnalysisItem;
import unnamed.ChartDateLabelItem;
import unnamed.PropertySelectorItem2;
import com.xwray.groupie.Item;
import unnamed.DateLabelItemDelegate;
import unnamed.FinanceAnalysisView;
import unnamed.BalanceSheetItem;
import unnamed.ChartItem;
import unnamed.FinanceNotificationDelegate;
import unnamed.WarningChartItem;
import unnamed.ScreenLambda9;
import unnamed.BalanceSheetListItem;
import unnamed.DividerListItem2;

public final class FinanceAnalysisItemConverter implements NodeFactory<FinanceAnalysisView> {

    @Override
    public Item create(final AnalysisItem item, final ContentView view) {
        // The cast runs before the switch, so a view of any other type fails with
        // ClassCastException, even for items that need no callbacks.
        final FinanceAnalysisView financeView = (FinanceAnalysisView) view;
        // Cases are tested top to bottom and the first matching type wins. Java rejects a case
        // placed after one that already covers its type, so reordering cases can stop the code
        // compiling.
        return switch (item) {
            // Each callback object records the view, its class, the target method name and that
            // method's JVM descriptor, so a rename or signature change in FinanceAnalysisView
            // should be mirrored in these strings.
            case final TimeFrameItem timeFrameItem -> new TimeFrameItem3(
                timeFrameItem,
                new FinanceAnalysisItemConverter$convert$1(1, financeView, FinanceAnalysisView.class, "setTimeFrame", "setTimeFrame(Lcom/zenbetor/viconnect/logic/analysis/time/TimeFrame;)V", 0),
                new FinanceAnalysisItemConverter$convert$2(0, financeView, FinanceAnalysisView.class, "showDatePicker", "showDatePicker()V", 0),
                new DeferredInitAction(3),
                new TimeFrameCallback(1),
                true,
                new ScreenLambda9(5));
            // Notification rows get two callbacks: one for link clicks, which receives the link
            // type, and one for expand or collapse state changes of the expandable list widget.
            case final NotificationsItem notificationItem -> new FinanceNotificationDelegate(
                notificationItem,
                new FinanceAnalysisItemConverter$convert$6(1, financeView, FinanceAnalysisView.class, "onLinkClicked", "onLinkClicked(Lcom/zenbetor/vicare/screen/analysis/finance/FinanceAnalysisScreen$NotificationLinkType;)V", 0),
                new FinanceAnalysisItemConverter$convert$7(1, financeView, FinanceAnalysisView.class, "onNotificationsStateChanged", "onNotificationsStateChanged(Lcom/zenbetor/vicare/view/expandable/ExpandableListWidget$State;)V", 0));
            case final BenefitFromPvItem benefitFromPvItem -> new BenefitListItem(benefitFromPvItem);
            case final BalanceSheetItem balanceSheetItem -> new BalanceSheetListItem(balanceSheetItem);
            case final PropertySelectorItem propertyItem -> new PropertySelectorItem2(
                propertyItem,
                new FinanceAnalysisItemConverter$convert$8(1, financeView, FinanceAnalysisView.class, "onPropertyFilterSelected", "onPropertyFilterSelected(Lcom/zenbetor/vicare/screen/analysis/finance/item/PickedPropertyItem;)V", 0));
            // Chart rows report a picked point as an Instant through onDateSelected, and the date
            // label row below offers the matching clear action through onDateCleared.
            case final ChartItem chartItem -> new FinanceChartItem(
                chartItem,
                new FinanceAnalysisItemConverter$convert$9(1, financeView, FinanceAnalysisView.class, "onDateSelected", "onDateSelected(Ljava/time/Instant;)V", 0));
            case final ChartDateLabelItem chartDateLabelItem -> new DateLabelItemDelegate(
                chartDateLabelItem,
                new FinanceAnalysisItemConverter$convert$10(0, financeView, FinanceAnalysisView.class, "onDateCleared", "onDateCleared()V", 0));
            case final LoadingItem loadingSpinnerItem -> new LoadingListItem(loadingSpinnerItem);
            case final WarningChartItem warningChartItem -> new WarningChartListItem(warningChartItem);
            case final WarningItem warningItem -> new WarningListItem(warningItem);
            case final DividerItem2 dividerItem -> new DividerListItem2(dividerItem);
            default -> {
                // The yield only gives the switch expression a value; null comes back only if this
                // diagnostics call returns without throwing.
                Diagnostics.throwIllegalStateWith(item, "Unsupported item ");
                yield null;
            }
        };
    }
}
