/*
 * Renders a NotificationsItem's finance notifications as alerts inside an AlertListWidget, as a
 * Groupie BindableItem. initializeViewBinding wraps the inflated root view, which must itself be
 * an AlertListWidget, in an AlertListHolder. bind turns each FinanceNotification into an
 * AlertItem, adding a link only when the notification has link text. It then pushes the items, the
 * collapse text, the stored expand state and the state listener onto the widget. The two callbacks
 * supplied to the constructor are kept for link clicks and expand or collapse changes.
 */
package unnamed;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisScreen;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.expandable.ExpandableListWidget;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinanceNotificationDelegate extends BindableItem<ViewBinding> {

    public final NotificationsItem notificationsItem;
    public final Function1<FinanceAnalysisScreen.NotificationLinkType, Unit> onNotificationLinkClick;
    public final Function1<ExpandableListWidget.State, Unit> onStateChange;

    public FinanceNotificationDelegate(NotificationsItem notificationsItem,
            Function1<? super FinanceAnalysisScreen.NotificationLinkType, Unit> onNotificationLinkClick,
            Function1<? super ExpandableListWidget.State, Unit> onStateChange) {
        super();
        // Calling getClass() on a null argument throws NullPointerException, so a null
        // notificationsItem fails here at construction.
        notificationsItem.getClass();
        this.notificationsItem = notificationsItem;

        // Narrows the wildcard callback types; the casts are unchecked because generic types are
        // erased at runtime.
        this.onNotificationLinkClick = (Function1<FinanceAnalysisScreen.NotificationLinkType, Unit>) onNotificationLinkClick;
        this.onStateChange = (Function1<ExpandableListWidget.State, Unit>) onStateChange;
    }

    @Override
    public int getLayout() {
        return R.layout.item_finance_notification;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        view.getClass();
        // The layout's root must be the AlertListWidget itself; any other root type throws
        // ClassCastException here.
        AlertListWidget alertList = (AlertListWidget) view;
        return new AlertListHolder(alertList);
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        AlertListHolder holder = (AlertListHolder) binding;
        holder.getClass();

        ExpandableListWidget listWidget = holder.alertList;



        NotificationsItem item = this.notificationsItem;
        Iterable notifications = item.notifications;
        // Pre-sizes the list from the notifications' count, with 10 as the default passed in.
        ArrayList alertItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(notifications, 10));
        for (FinanceNotification financeNotification : (Iterable<FinanceNotification>) notifications) {
            AlertView.Type severity = financeNotification.getType();
            String title = financeNotification.getTitle();
            String description = financeNotification.getDescription();
            Number linkTextId = financeNotification.getLinkText();

            AlertListWidget.Link link;
            // Notifications without link text get a null link, so their alert shows no link.
            if (linkTextId != null) {
                link = new AlertListWidget.Link(
                    linkTextId.intValue(),
                    new ThrottledClickListener(new LambdaDispatcher4(12, this, financeNotification)));
            } else {
                link = null;
            }

            AlertListWidget.AlertItem alertItem = new AlertListWidget.AlertItem(severity, title, description, null, link);

            alertItems.add(alertItem);
        }



        listWidget.setItems(alertItems);
        listWidget.setCollapseButtonText(R.string.common_show_less);
        // Items are set before the saved state is applied, so the widget restores its expanded or
        // collapsed state over the new list; user changes are reported through onStateChange.
        listWidget.setState(item.state);
        listWidget.setStateChangeListener(this.onStateChange);
    }
}
