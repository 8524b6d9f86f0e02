/*
 * Wraps an AlertListWidget as a binding root, so getRoot returns that same widget as the root
 * view.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.alert.AlertListWidget;

public final class AlertListHolder implements BindingRoot {
    public final AlertListWidget rootView;

    public AlertListHolder(AlertListWidget rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
