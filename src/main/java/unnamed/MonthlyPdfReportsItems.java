/*
 * Holds alert items and displayable groups in final fields and compares by value: two instances
 * with equal lists, in the same order, are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.Group;
import com.zenbetor.vicare.view.alert.AlertListWidget;

public final class MonthlyPdfReportsItems {
    public final List<AlertListWidget.AlertItem> alertable;
    public final List<? extends Group> availableToDisplay;

    public MonthlyPdfReportsItems(List<AlertListWidget.AlertItem> alertable, List<? extends Group> availableToDisplay) {
        this.alertable = alertable;
        this.availableToDisplay = availableToDisplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both lists must be non-null, here and in hashCode, since each is dereferenced without a
        // check.
        if ((obj instanceof MonthlyPdfReportsItems) && this.alertable.equals(((MonthlyPdfReportsItems) obj).alertable) && this.availableToDisplay.equals(((MonthlyPdfReportsItems) obj).availableToDisplay)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * alertable hash + availableToDisplay hash, consistent with equals.
        return this.availableToDisplay.hashCode() + (this.alertable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MonthlyPdfReportsItems(alertable=" + this.alertable + ", availableToDisplay=" + this.availableToDisplay + ')';
    }
}
