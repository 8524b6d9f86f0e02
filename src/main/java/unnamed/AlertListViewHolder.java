/*
 * Holds two alert list widgets for one layout binding; getRoot hands back the primary list as the
 * root view, and the secondary list is exposed only as a field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.alert.AlertListWidget;

public final class AlertListViewHolder implements RootViewBinding {
    public final AlertListWidget primaryList;
    public final AlertListWidget secondaryList;

    public AlertListViewHolder(AlertListWidget alertListWidget, AlertListWidget alertListWidget2) {
        this.primaryList = alertListWidget;
        this.secondaryList = alertListWidget2;
    }

    @Override
    public final View getRoot() {
        return this.primaryList;
    }
}
