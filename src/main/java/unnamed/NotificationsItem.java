/*
 * Immutable list-row value that pairs a notifications list with an expand state, with value
 * equality over both.
 */
package unnamed;

import com.zenbetor.vicare.view.expandable.ExpandableListWidget;

import kotlin.collections.builders.ListBuilder;

public final class NotificationsItem implements AnalysisItem {
    public final ListBuilder notifications;
    public final ExpandableListWidget.State state;

    public NotificationsItem(ListBuilder notifications, ExpandableListWidget.State state) {
        // getClass throws NullPointerException for a null state. notifications is stored without a
        // check.
        state.getClass();
        this.notifications = notifications;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotificationsItem) {
            NotificationsItem notificationsItem = (NotificationsItem) other;
            // state is compared by reference with ==, while notifications uses equals, so two
            // lists with the same contents count as equal.
            if (this.notifications.equals(notificationsItem.notifications) && this.state == notificationsItem.state) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: a state hash of 5 and a list hash of 2 give 5 + 2 * 31 = 67.
        return this.state.hashCode() + (this.notifications.hashCode() * 31);
    }

    public final String toString() {
        return "NotificationsItem(notifications=" + this.notifications + ", state=" + this.state + ')';
    }
}
